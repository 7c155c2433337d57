package sollezo.newzealand.olympics.domainmodels.responsemodel.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationCount {

    @SerializedName("ResourceID")
    @Expose
    private Integer resourceID;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    private String thumbnailProfileImage;
    @SerializedName("FullSizeProfileImage")
    @Expose
    private String fullSizeProfileImage;
    /**
     * Kept separate from NotificationCount. Both are nullable Integers, so a missing key gives
     * null, and unboxing either one for arithmetic throws NullPointerException.
     */
    @SerializedName("TotalNotificationCount")
    @Expose
    private Integer totalNotificationCount;
    /**
     * Boxed, so it has three states: true, false, or null when IsConsent is absent.
     */
    @SerializedName("IsConsent")
    @Expose
    private Boolean isConsent;
    @SerializedName("MsgID")
    @Expose
    private Integer msgID;
    /**
     * MsgTitle and MsgDescription are Object here but String in LstGridNotification. Gson stores
     * any JSON type in them, so check the runtime type before treating either as text.
     */
    @SerializedName("MsgTitle")
    @Expose
    private Object msgTitle;
    @SerializedName("MsgDescription")
    @Expose
    private Object msgDescription;
    @SerializedName("NotificationCount")
    @Expose
    private Integer notificationCount;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Boxed Boolean, so a missing Status reads as null. Test it with Boolean.TRUE.equals rather
     * than unboxing it.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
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
     * TenantId is a String here but an Object in the list entry classes. A JSON object or array
     * for this key makes Gson throw while parsing.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;

    public Integer getResourceID() {
        return resourceID;
    }

    public void setResourceID(Integer resourceID) {
        this.resourceID = resourceID;
    }

    public String getThumbnailProfileImage() {
        return thumbnailProfileImage;
    }

    public void setThumbnailProfileImage(String thumbnailProfileImage) {
        this.thumbnailProfileImage = thumbnailProfileImage;
    }

    public String getFullSizeProfileImage() {
        return fullSizeProfileImage;
    }

    public void setFullSizeProfileImage(String fullSizeProfileImage) {
        this.fullSizeProfileImage = fullSizeProfileImage;
    }

    public Boolean getIsConsent() {
        return isConsent;
    }

    public void setIsConsent(Boolean isConsent) {
        this.isConsent = isConsent;
    }

    public Integer getMsgID() {
        return msgID;
    }

    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
    }

    public Object getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(Object msgTitle) {
        this.msgTitle = msgTitle;
    }

    public Object getMsgDescription() {
        return msgDescription;
    }

    public void setMsgDescription(Object msgDescription) {
        this.msgDescription = msgDescription;
    }

    public Integer getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        this.notificationCount = notificationCount;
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

    public Integer getTotalNotificationCount() {
        return totalNotificationCount;
    }

    public void setTotalNotificationCount(Integer totalNotificationCount) {
        this.totalNotificationCount = totalNotificationCount;
    }

}
