/*
 * Holds the fields of a JSON authentication response as a plain bean. Gson reads each key named in
 * a @SerializedName annotation into the matching private field, and callers then read the values
 * through the getters. Each getter or setter only returns or replaces its one field, so the fields
 * are the only state and no call order matters. Every field has a boxed or reference type, so a
 * key missing from the JSON leaves its field null rather than false or 0.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.Authenticate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Authenticate {

    @SerializedName("FullName")
    @Expose
    private String fullName;
    @SerializedName("UserName")
    @Expose
    private String userName;
    @SerializedName("Password")
    @Expose
    private String password;
    @SerializedName("BasicAuthUid")
    @Expose
    private String basicAuthUid;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("LoginStatusMessage")
    @Expose
    private String loginStatusMessage;
    /**
     * Boolean rather than boolean, so null means the key was absent or null. Unboxing it in a test
     * such as if (auth.getIsMyTeamVisible()) then throws a NullPointerException, so check for null
     * first or use Boolean.TRUE.equals(...).
     */
    @SerializedName("IsMyTeamVisible")
    @Expose
    private Boolean isMyTeamVisible;
    @SerializedName("FullSizeProfileImage")
    @Expose
    private String fullSizeProfileImage;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    private String thumbnailProfileImage;
    @SerializedName("PinAlreadyGenerated")
    @Expose
    private Boolean pinAlreadyGenerated;
    @SerializedName("Discipline")
    @Expose
    private String discipline;
    @SerializedName("LogoURL")
    @Expose
    private String logoURL;
    @SerializedName("GameURL")
    @Expose
    private String gameURL;
    /**
     * Gson fills Integer fields from JSON numbers that fit an int. A whole-valued 2.0 becomes 2,
     * but 1.5 or a value past the int range makes parsing fail instead of being truncated.
     */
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
     * TenantId is read as a String. A JSON number here keeps its literal text, so 7 becomes "7",
     * while a JSON object or array makes parsing fail.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. A string gives a String,
     * an object gives a Map, an array gives a List, and null leaves the field null. Callers must
     * test the type before casting.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ResourceID")
    @Expose
    private Integer resourceID;
    /**
     * Also an Object. With Gson's default number handling, a JSON number such as 1234 arrives as
     * the Double 1234.0, so toString() yields "1234.0", while a JSON string "1234" stays the
     * String "1234".
     */
    @SerializedName("Pin")
    @Expose
    private Object pin;

    public Integer getResourceID() {
        return resourceID;
    }

    public void setResourceID(Integer resourceID) {
        this.resourceID = resourceID;
    }


    public String getBasicAuthUid() {
        return basicAuthUid;
    }

    public void setBasicAuthUid(String basicAuthUid) {
        this.basicAuthUid = basicAuthUid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the raw value read from Pin with no conversion, so it may be a String, a Double or
     * null, as the field note traces.
     */
    public Object getPin() {
        return pin;
    }

    /**
     * Accepts any Object without checking it. If this bean is serialized back with Gson, whatever
     * was stored here is written out as that type.
     */
    public void setPin(Object pin) {
        this.pin = pin;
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

    public String getLoginStatusMessage() {
        return loginStatusMessage;
    }

    public void setLoginStatusMessage(String loginStatusMessage) {
        this.loginStatusMessage = loginStatusMessage;
    }

    public Boolean getIsMyTeamVisible() {
        return isMyTeamVisible;
    }

    public void setIsMyTeamVisible(Boolean isMyTeamVisible) {
        this.isMyTeamVisible = isMyTeamVisible;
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

    public Boolean getPinAlreadyGenerated() {
        return pinAlreadyGenerated;
    }

    public void setPinAlreadyGenerated(Boolean pinAlreadyGenerated) {
        this.pinAlreadyGenerated = pinAlreadyGenerated;
    }

    public String getDiscipline() {
        return discipline;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getGameURL() {
        return gameURL;
    }

    public void setGameURL(String gameURL) {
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
     * Returns whatever Gson stored for ErrorMessage, which may be a String, Map, List or null.
     * Nothing here turns it into text.
     */
    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns the boxed Status flag, which is null when the response had no Status key, so compare
     * with Boolean.TRUE.equals(getStatus()) instead of unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
