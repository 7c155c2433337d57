/*
 * Represents one email row from the "lstGridEmail" array of GetEmailAccrDetails, decoded by Gson
 * from the keys named in @SerializedName. Each row repeats the reply's status, error and
 * identifier fields. It adds the email address, its type id and name, its own EmailId and a
 * primary flag. It is Serializable so it can travel inside a serialized GetEmailAccrDetails.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstGridEmail implements Serializable {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * GetEmailAccrDetails types its tenant id as String, but this one is Object, so Gson stores
     * whatever JSON value arrives: a string, a map, a Double or null. Code that expects a String
     * must check the type before casting.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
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
    /**
     * A null here means the key was absent. getIsPrimary() returns the wrapper, so testing it
     * directly in a condition throws NullPointerException when it is null.
     */
    @SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * EmailTypeId and EmailType come as two separate keys and are stored separately, and nothing
     * here checks that they agree with the drpEmailType choices.
     */
    @SerializedName("EmailTypeId")
    @Expose
    private Integer emailTypeId;
    @SerializedName("EmailType")
    @Expose
    private String emailType;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("EmailId")
    @Expose
    private Integer emailId;

    public Integer getEmailId() {
        return emailId;
    }

    public void setEmailId(Integer emailId) {
        this.emailId = emailId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmailType() {
        return emailType;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public Integer getEmailTypeId() {
        return emailTypeId;
    }

    public void setEmailTypeId(Integer emailTypeId) {
        this.emailTypeId = emailTypeId;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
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
