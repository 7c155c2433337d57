/*
 * Holds an accreditation response that Gson reads from JSON. Each @SerializedName key maps a
 * capitalised JSON name onto a field, and @Expose marks the field for Gson instances that handle
 * only exposed fields. All fields use wrapper or reference types, so any key missing from the JSON
 * leaves its field null. The class has only plain getters and setters, with no checks.
 */
package sollezo.newzealand.olympics.domainmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccreditationResponseModel {

    /**
     * Filled from the JSON key "LId". The getter and setter use the name LId.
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
    /**
     * Paired with status. Callers read this text when the status is not true.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * A Boolean that stays null when the key is absent, so a caller that unboxes it into a boolean
     * check gets an exception in that case.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * Declared as Object, so Gson keeps whatever JSON arrives: a map for an object, a Double for a
     * number, a String, a Boolean or null.
     */
    @SerializedName("BasicAuthUid")
    @Expose
    private Object basicAuthUid;
    /**
     * Image references kept as strings, with no parsing done here.
     */
    @SerializedName("FullSizeProfileImage")
    @Expose
    private String fullSizeProfileImage;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    private String thumbnailProfileImage;
    /**
     * Filled from "ResourceID". The getter and setter use the same spelling.
     */
    @SerializedName("ResourceID")
    @Expose
    private Integer resourceID;

    public Integer getResourceID() {
        return resourceID;
    }

    public void setResourceID(Integer resourceID) {
        this.resourceID = resourceID;
    }



    public String getFullSizeProfileImage() {
        return fullSizeProfileImage;
    }

    public void setFullSizeProfileImage(String fullSizeProfileImage) {
        this.fullSizeProfileImage = fullSizeProfileImage;
    }

    public String getThumbnailProfileImage() {
        return thumbnailProfileImage;
    }

    public void setThumbnailProfileImage(String thumbnailProfileImage) {
        this.thumbnailProfileImage = thumbnailProfileImage;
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

    public Object getBasicAuthUid() {
        return basicAuthUid;
    }

    public void setBasicAuthUid(Object basicAuthUid) {
        this.basicAuthUid = basicAuthUid;
    }

}
