package sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditKinListResponse {

    @SerializedName("NextOfKinId")
    @Expose
    private Integer nextOfKinId;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a string, number, map or
     * list. Check the runtime type before casting.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Boxed, so this is null when the Status key is absent, and unboxing it directly in a
     * condition throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * KinName is Object here but String in LstKinList, so it cannot be cast to String without
     * first checking its type.
     */
    @SerializedName("KinName")
    @Expose
    private Object kinName;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Relationship")
    @Expose
    private String relationship;
    @SerializedName("ContactDetails")
    @Expose
    private String contactDetails;
    @SerializedName("Note")
    @Expose
    private String note;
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

    public Integer getNextOfKinId() {
        return nextOfKinId;
    }

    public void setNextOfKinId(Integer nextOfKinId) {
        this.nextOfKinId = nextOfKinId;
    }


    public Object getKinName() {
        return kinName;
    }

    public void setKinName(Object kinName) {
        this.kinName = kinName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(String contactDetails) {
        this.contactDetails = contactDetails;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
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
