/*
 * Holds the result of an agreements insert or update: an instruction text, the ids, a String
 * tenant id, BasicAuthUid and IpAddress values, an error value, a status and a list of single
 * agreements. The list's element type is imported from the GetAgreementAccrDetails package, so
 * this class and that one share it, and a change to that type affects both. Gson maps each JSON
 * key named in @SerializedName to its field.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAgreementsDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstSingleAgreement;

public class InsertUpdateAgreementsDetails {

    /**
     * Instruction is null when its key is absent, since nothing initialises it.
     */
    @SerializedName("Instruction")
    @Expose
    private String instruction;

    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    /**
     * TenantId is a String here, while GetTeamAccrDetails and InsertUpdateAddressAccrDetails hold
     * it as an Object, so shared code must not assume the same type across them.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * BasicAuthUid and IpAddress are Object, so their type depends on the JSON, and both stay null
     * when their keys are absent.
     */
    @SerializedName("BasicAuthUid")
    @Expose
    private Object basicAuthUid;
    @SerializedName("IpAddress")
    @Expose
    private Object ipAddress;

    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * The list starts empty, so without this key the getter returns an empty list rather than
     * null, and the setter stores the given list itself, not a copy.
     */
    @SerializedName("lstSingleAgreement")
    @Expose
    private List<LstSingleAgreement> lstSingleAgreement = new ArrayList<LstSingleAgreement>();


    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public Object getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(Object ipAddress) {
        this.ipAddress = ipAddress;
    }

    public List<LstSingleAgreement> getLstSingleAgreement() {
        return lstSingleAgreement;
    }

    public void setLstSingleAgreement(List<LstSingleAgreement> lstSingleAgreement) {
        this.lstSingleAgreement = lstSingleAgreement;
    }

    public Integer getLId() {
        return lId;
    }

    public void setLId(Integer lId) {
        this.lId = lId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getGamesId() {
        return gamesId;
    }

    public void setGamesId(Integer gamesId) {
        this.gamesId = gamesId;
    }

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Object getBasicAuthUid() {
        return basicAuthUid;
    }

    public void setBasicAuthUid(Object basicAuthUid) {
        this.basicAuthUid = basicAuthUid;
    }
}
