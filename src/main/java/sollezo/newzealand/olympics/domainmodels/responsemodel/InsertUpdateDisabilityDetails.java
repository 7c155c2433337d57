/*
 * Carries a contact's disability details for an insert-or-update exchange, with Gson mapping each
 * field to the JSON key in its @SerializedName, including the lower-case keys lstDisabilityType,
 * chkWheelChair and chkGuideDog. All fields are boxed or Object types, so absent keys stay null.
 * Unlike the event-entry models, ErrorMessage is typed String here.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertUpdateDisabilityDetails {

    /**
     * Object-typed: Gson fills it with whatever shape the JSON holds (String, Double, map or
     * list), so readers must test its type before use.
     */
    @SerializedName("DisabilityType")
    @Expose
    private Object disabilityType;
    @SerializedName("DisabilityTypeId")
    @Expose
    private Integer disabilityTypeId;
    /**
     * Also Object; a JSON array here comes back from Gson as a plain list whose object elements
     * are maps, not a typed list.
     */
    @SerializedName("lstDisabilityType")
    @Expose
    private Object lstDisabilityType;
    /**
     * Boolean, not boolean, so there are three states: true, false, and null when the key is
     * absent. Code that uses it directly as a condition needs a null check first.
     */
    @SerializedName("chkWheelChair")
    @Expose
    private Boolean chkWheelChair;
    @SerializedName("chkGuideDog")
    @Expose
    private Boolean chkGuideDog;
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
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * String here, so a JSON object or array under "ErrorMessage" makes Gson fail the whole parse
     * with a JsonSyntaxException instead of storing it.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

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

    public Object getLstDisabilityType() {
        return lstDisabilityType;
    }

    public void setLstDisabilityType(Object lstDisabilityType) {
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
