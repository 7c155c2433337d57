package sollezo.newzealand.olympics.domainmodels.responsemodel.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification row. Unlike the other models here, it has a primitive IsRead and two setters
 * for LId.
 */
public class LstGridNotification {

    @SerializedName("MsgID")
    @Expose
    private Integer msgID;
    @SerializedName("MsgTitle")
    @Expose
    private String msgTitle;
    @SerializedName("MsgDescription")
    @Expose
    private String msgDescription;
    @SerializedName("NotificationCount")
    @Expose
    private Integer notificationCount;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * Primitive boolean, so a missing or null IsRead leaves it false. Unlike the boxed Status, it
     * has no null state.
     */
    @SerializedName("IsRead")
    @Expose
    private boolean isRead;
    @SerializedName("LId")
    @Expose
    private Integer lId;

    /**
     * Kept as the raw JSON string. Nothing here parses it into a date, and its format is whatever
     * the server sends.
     */
    @SerializedName("PublishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("PublishedAgo")
    @Expose
    private String publishedAgo;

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
     * This is an Object, unlike the String TenantId of GetNotificationList, so check the runtime
     * type before casting.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;

    /**
     * Getter for isRead. This class declares no setter for the field, so within it only Gson sets
     * the value.
     */
    public boolean isRead() {
        return isRead;
    }

    /**
     * Sets the same lId field as setLId, so either spelling updates it.
     */
    public void setlId(Integer lId) {
        this.lId = lId;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getPublishedAgo() {
        return publishedAgo;
    }

    public void setPublishedAgo(String publishedAgo) {
        this.publishedAgo = publishedAgo;
    }

    public Integer getMsgID() {
        return msgID;
    }

    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgDescription() {
        return msgDescription;
    }

    public void setMsgDescription(String msgDescription) {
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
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
