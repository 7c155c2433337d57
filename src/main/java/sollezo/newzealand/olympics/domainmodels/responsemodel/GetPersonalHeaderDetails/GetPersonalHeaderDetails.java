/*
 * Holds one parsed server reply about a person's header: identity and contact fields, profile
 * image strings, a status flag with an error message, and a list of LstPersonalHeader entries.
 * Each field carries Gson's @SerializedName, so the JSON key, not the Java field name, decides
 * what fills it. @Expose keeps a field in use when Gson is built to skip fields without that
 * annotation. The getters and setters just read and write their fields, so there is no derived
 * state and no required call order.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalHeaderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * this mode class holds response which is recieved from server
 */
public class GetPersonalHeaderDetails {

    /**
     * Keys are case-sensitive, so "FullSizeProfileImage" must match the reply exactly; a key
     * spelled any other way leaves the field null.
     */
    @SerializedName("FullSizeProfileImage")
    @Expose
    private String fullSizeProfileImage;
    /**
     * Boxed types such as this Integer stay null when the reply lacks the key, so unboxing a
     * getter result into an int throws NullPointerException in that case.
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
    @SerializedName("IsMyTeamMember")
    @Expose
    private Boolean isMyTeamMember;
    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("Sport")
    @Expose
    private String sport;
    /**
     * Starts as an empty ArrayList, so a reply without "lstPersonalHeader" still gives an empty
     * list; setLstPersonalHeader, or an explicit JSON null, replaces it and can leave it null.
     */
    @SerializedName("lstPersonalHeader")
    @Expose
    private List<LstPersonalHeader> lstPersonalHeader = new ArrayList<LstPersonalHeader>();
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * Status and ErrorMessage arrive side by side, and nothing here ties one to the other, so
     * callers read both.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ResourceID")
    @Expose
    private String resourceId;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    private String thumbnailProfileImage;
    /**
     * Kept as Double so a fractional value from the reply is not truncated; it is null when the
     * key is absent.
     */
    @SerializedName("AccredImageRatio")
    @Expose
    private Double accredImageRatio;

    

    public Boolean getIsMyTeamMember() {
        return isMyTeamMember;
    }

    public void setIsMyTeamMember(Boolean isMyTeamMember) {
        this.isMyTeamMember = isMyTeamMember;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<LstPersonalHeader> getLstPersonalHeader() {
        return lstPersonalHeader;
    }

    public void setLstPersonalHeader(List<LstPersonalHeader> lstPersonalHeader) {
        this.lstPersonalHeader = lstPersonalHeader;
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

    /**
     * Declared to return Object although the field and setter use String, so callers need a cast
     * or toString() to treat it as text.
     */
    public Object getErrorMessage() {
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

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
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

    public Double getAccredImageRatio() {
        return accredImageRatio;
    }

    public void setAccredImageRatio(Double accredImageRatio) {
        this.accredImageRatio = accredImageRatio;
    }

}
