/*
 * Holds the decoded JSON reply for a contact's disability accreditation details. Gson fills each
 * field straight from the JSON key named in its @SerializedName, without calling the getters or
 * setters. The reply carries a status flag, an error message, the tenant, user, contact, games,
 * site and LId identifiers, two checkbox flags, the selected disability type and a list of
 * LstDisabilityType entries. Callers read the values through the accessors after parsing, and
 * nothing here checks or links them.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetDisabilityAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetDisabilityAccrDetails {

    /**
     * Key names are matched case-sensitively, so the JSON must carry "Status" exactly. Every
     * wrapper field stays null when its key is missing, and unboxing a null Boolean in a condition
     * throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("chkGuideDog")
    @Expose
    private Boolean chkGuideDog;
    @SerializedName("chkWheelChair")
    @Expose
    private Boolean chkWheelChair;
    @SerializedName("DisabilityTypeId")
    @Expose
    private Integer disabilityTypeId;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String,
     * an object becomes a map, a number becomes a Double, and null stays null.
     */
    @SerializedName("DisabilityType")
    @Expose
    private Object disabilityType;
    /**
     * Starts as an empty list, so a reply without "lstDisabilityType" can still be iterated. An
     * explicit JSON null replaces the list with null.
     */
    @SerializedName("lstDisabilityType")
    @Expose
    private List<LstDisabilityType> lstDisabilityType = new ArrayList<LstDisabilityType>();

    public Object getDisabilityType() {
        return disabilityType;
    }

    public void setDisabilityType(Object disabilityType) {
        this.disabilityType = disabilityType;
    }

    public Integer getDisabilityTypeId() {
        return disabilityTypeId;
    }

    public void setDisabilityTypeId(Integer disabilityTypeId) {
        this.disabilityTypeId = disabilityTypeId;
    }

    public List<LstDisabilityType> getLstDisabilityType() {
        return lstDisabilityType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setLstDisabilityType(List<LstDisabilityType> lstDisabilityType) {
        this.lstDisabilityType = lstDisabilityType;
    }

    public Boolean getChkWheelChair() {
        return chkWheelChair;
    }

    public void setChkWheelChair(Boolean chkWheelChair) {
        this.chkWheelChair = chkWheelChair;
    }

    public Boolean getChkGuideDog() {
        return chkGuideDog;
    }

    public void setChkGuideDog(Boolean chkGuideDog) {
        this.chkGuideDog = chkGuideDog;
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

}
