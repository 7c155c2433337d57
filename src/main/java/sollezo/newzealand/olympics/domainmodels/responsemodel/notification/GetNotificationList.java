package sollezo.newzealand.olympics.domainmodels.responsemodel.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper whose lstGridNotification holds LstGridNotification entries alongside the shared status
 * and id fields.
 */
public class GetNotificationList {



    /**
     * Initialised empty, so a missing key yields an empty list. An explicit JSON null, or
     * setLstGridNotification(null), leaves it null, so null-check it before iterating.
     */
    @SerializedName("lstGridNotification")
    @Expose
    private List<LstGridNotification> lstGridNotification = new ArrayList<LstGridNotification>();
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Null when Status is absent, so avoid unboxing it directly.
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
    @SerializedName("TenantId")
    @Expose
    private String tenantId;

    /**
     * Returns the live list, not a copy, so edits made by the caller change this response.
     */
    public List<LstGridNotification> getLstGridNotification() {
        return lstGridNotification;
    }

    public void setLstGridNotification(List<LstGridNotification> lstGridNotification) {
        this.lstGridNotification = lstGridNotification;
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
