/*
 * Plain holder for a next-of-kin entry: its id, name parts, relationship, contact details, note,
 * the common LId to TenantId fields, and an ErrorMessage and Status pair. Gson binds each field
 * through @SerializedName keys, and @Expose keeps a field in when Gson is set to skip un-annotated
 * fields. Wrapper types leave missing keys as null instead of 0 or false.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNextOfKinAccrDetails {

    @SerializedName("NextOfKinId")
    @Expose
    private Integer nextOfKinId;
    /**
     * The name, relationship, contact and note fields are all Object. Gson stores a JSON string as
     * a String, a nested object such as ContactDetails as a map, a number as a Double, and an
     * absent or null value as null. Nothing here checks the shape, so each use needs an instanceof
     * check or a cast.
     */
    @SerializedName("KinName")
    @Expose
    private Object kinName;
    @SerializedName("FirstName")
    @Expose
    private Object firstName;
    @SerializedName("LastName")
    @Expose
    private Object lastName;
    @SerializedName("Relationship")
    @Expose
    private Object relationship;
    @SerializedName("ContactDetails")
    @Expose
    private Object contactDetails;
    @SerializedName("Note")
    @Expose
    private Object note;
    /**
     * The Java field lId is bound to the key LId, so editing the annotation string changes the
     * JSON key even if the field name stays the same.
     */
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
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Status is a Boolean wrapper, so unboxing a missing Status throws NullPointerException, while
     * Boolean.TRUE.equals(getStatus()) treats it as false.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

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

    public Object getFirstName() {
        return firstName;
    }

    public void setFirstName(Object firstName) {
        this.firstName = firstName;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public Object getRelationship() {
        return relationship;
    }

    public void setRelationship(Object relationship) {
        this.relationship = relationship;
    }

    public Object getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(Object contactDetails) {
        this.contactDetails = contactDetails;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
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
