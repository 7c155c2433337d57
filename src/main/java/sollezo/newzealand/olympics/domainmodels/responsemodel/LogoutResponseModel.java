/*
 * Maps the JSON body of a logout response onto a bean through Gson, using the same key names as
 * the authentication bean plus OSID and DeviceToken, and without ResourceID or Pin. Most text-like
 * keys are typed Object here, so Gson keeps whatever JSON type arrives; TenantId is the only
 * String field. Each getter and setter reads or replaces one field and nothing else, so the fields
 * are the only state and no call order matters.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogoutResponseModel {

    /**
     * Typed Object, so a JSON string gives a String, an object gives a Map, and JSON null or an
     * absent key leaves null. Calling getFullName().toString() on a null value throws a
     * NullPointerException. String.valueOf(getFullName()) instead returns the text "null".
     */
    @SerializedName("FullName")
    @Expose
    private Object fullName;
    @SerializedName("UserName")
    @Expose
    private Object userName;
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("BasicAuthUid")
    @Expose
    private Object basicAuthUid;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("Phone")
    @Expose
    private Object phone;
    @SerializedName("LoginStatusMessage")
    @Expose
    private Object loginStatusMessage;
    /**
     * Boolean fields stay null when their key is missing, so unboxing one in a condition throws a
     * NullPointerException unless it is checked first.
     */
    @SerializedName("IsMyTeamVisible")
    @Expose
    private Boolean isMyTeamVisible;
    @SerializedName("FullSizeProfileImage")
    @Expose
    private Object fullSizeProfileImage;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    private Object thumbnailProfileImage;
    @SerializedName("PinAlreadyGenerated")
    @Expose
    private Boolean pinAlreadyGenerated;
    @SerializedName("Discipline")
    @Expose
    private Object discipline;
    @SerializedName("LogoURL")
    @Expose
    private Object logoURL;
    @SerializedName("GameURL")
    @Expose
    private Object gameURL;
    @SerializedName("SocialType")
    @Expose
    private Integer socialType;
    @SerializedName("IsConsent")
    @Expose
    private Boolean isConsent;
    @SerializedName("IsAgreement")
    @Expose
    private Boolean isAgreement;
    @SerializedName("IsInformation")
    @Expose
    private Boolean isInformation;
    /**
     * Gson matches key names case-sensitively. A JSON key spelled "OsId" would therefore not fill
     * this field, which would stay null.
     */
    @SerializedName("OSID")
    @Expose
    private Integer oSID;
    /**
     * Object like the other text fields. A numeric token in the JSON would arrive as a Double, so
     * 42 becomes 42.0, while a quoted token stays a String.
     */
    @SerializedName("DeviceToken")
    @Expose
    private Object deviceToken;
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
     * The one String field. A JSON number keeps its literal text, so 7 becomes "7", but a JSON
     * object or array makes parsing fail.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * ErrorMessage may hold a String, Map, List or null, depending on the JSON, so test its type
     * before casting.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Object getFullName() {
        return fullName;
    }

    public void setFullName(Object fullName) {
        this.fullName = fullName;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getBasicAuthUid() {
        return basicAuthUid;
    }

    public void setBasicAuthUid(Object basicAuthUid) {
        this.basicAuthUid = basicAuthUid;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getPhone() {
        return phone;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public Object getLoginStatusMessage() {
        return loginStatusMessage;
    }

    public void setLoginStatusMessage(Object loginStatusMessage) {
        this.loginStatusMessage = loginStatusMessage;
    }

    public Boolean getIsMyTeamVisible() {
        return isMyTeamVisible;
    }

    public void setIsMyTeamVisible(Boolean isMyTeamVisible) {
        this.isMyTeamVisible = isMyTeamVisible;
    }

    public Object getFullSizeProfileImage() {
        return fullSizeProfileImage;
    }

    public void setFullSizeProfileImage(Object fullSizeProfileImage) {
        this.fullSizeProfileImage = fullSizeProfileImage;
    }

    public Object getThumbnailProfileImage() {
        return thumbnailProfileImage;
    }

    public void setThumbnailProfileImage(Object thumbnailProfileImage) {
        this.thumbnailProfileImage = thumbnailProfileImage;
    }

    public Boolean getPinAlreadyGenerated() {
        return pinAlreadyGenerated;
    }

    public void setPinAlreadyGenerated(Boolean pinAlreadyGenerated) {
        this.pinAlreadyGenerated = pinAlreadyGenerated;
    }

    public Object getDiscipline() {
        return discipline;
    }

    public void setDiscipline(Object discipline) {
        this.discipline = discipline;
    }

    public Object getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(Object logoURL) {
        this.logoURL = logoURL;
    }

    public Object getGameURL() {
        return gameURL;
    }

    public void setGameURL(Object gameURL) {
        this.gameURL = gameURL;
    }

    public Integer getSocialType() {
        return socialType;
    }

    public void setSocialType(Integer socialType) {
        this.socialType = socialType;
    }

    public Boolean getIsConsent() {
        return isConsent;
    }

    public void setIsConsent(Boolean isConsent) {
        this.isConsent = isConsent;
    }

    public Boolean getIsAgreement() {
        return isAgreement;
    }

    public void setIsAgreement(Boolean isAgreement) {
        this.isAgreement = isAgreement;
    }

    public Boolean getIsInformation() {
        return isInformation;
    }

    public void setIsInformation(Boolean isInformation) {
        this.isInformation = isInformation;
    }

    /**
     * Returns an Integer that is null when OSID is absent. Assigning it to an int unboxes it and
     * throws a NullPointerException in that case.
     */
    public Integer getOSID() {
        return oSID;
    }

    public void setOSID(Integer oSID) {
        this.oSID = oSID;
    }

    /**
     * Returns the token exactly as Gson stored it, with no conversion to text.
     */
    public Object getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(Object deviceToken) {
        this.deviceToken = deviceToken;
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

    /**
     * Returns TenantId as read. It is null when the key is absent or its value is JSON null.
     */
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

    /**
     * Null when the response had no Status key, so Boolean.TRUE.equals(getStatus()) treats a
     * missing status as false without throwing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
