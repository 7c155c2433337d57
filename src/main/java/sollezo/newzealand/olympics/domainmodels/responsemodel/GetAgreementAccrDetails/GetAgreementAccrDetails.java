/*
 * Models the agreement accreditation response: a list of single agreements, an instruction text,
 * an IP address value, and the same id, tenant, error and status fields as the address response.
 * Gson fills it through the @SerializedName keys, and each agreement carries its own question
 * answers.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAgreementAccrDetails implements Serializable {
    /**
     * Starts as an empty list, so a missing key yields no agreements rather than null; an explicit
     * JSON null still sets null.
     */
    @SerializedName("lstSingleAgreement")
    @Expose
    private List<LstSingleAgreement> lstSingleAgreement = new ArrayList<>();
    @SerializedName("Instruction")
    @Expose
    private String instruction;

    /**
     * Typed Object, so its runtime type depends on the JSON value; a JSON string arrives as a
     * String.
     */
    @SerializedName("IpAddress")
    @Expose
    private Object ipAddress;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    /**
     * GamesId is a String here, while the address response uses Integer; a JSON number still
     * parses into it as its text, e.g. 3 becomes "3".
     */
    @SerializedName("GamesId")
    @Expose
    private String gamesId;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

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

    /**
     * Hands out the stored list itself, so changes made through it change this response.
     */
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

    public String getGamesId() {
        return gamesId;
    }

    public void setGamesId(String gamesId) {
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

    /**
     * Null when Status was missing from the JSON; check before unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
