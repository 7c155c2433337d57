/*
 * Plain holder for a phone entry, with its codes, type, primary flag, the common LId to TenantId
 * fields, and an ErrorMessage and Status pair. It matches DeletePhoneAccrDetails field for field
 * except that PhoneNumber is a String. There are no annotations, so under Gson's default naming
 * the JSON keys are the field names as written, such as PhoneNumberWithCode.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

public class EditPhoneAccrDetails {

    /**
     * As a String, PhoneNumber keeps leading zeros, spaces and a plus sign, and Gson reads a JSON
     * number such as 12345 as the text "12345".
     */
    private String PhoneNumber;
    /**
     * PhoneNumberWithCode and PhoneType are Object, so their shape is whatever the JSON holds: a
     * String, a map, a Double for a number, or null.
     */
    private Object PhoneNumberWithCode;
    private int PhoneNumberID;
    private Object PhoneType;
    private int PhoneTypeId;
    /**
     * CountryCode and AreaCode are ints, so an absent value reads as 0 and cannot be told apart
     * from a sent 0.
     */
    private int CountryCode;
    private int AreaCode;
    private boolean IsPrimary;
    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    private String TenantId;
    private Object ErrorMessage;
    private boolean Status;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public Object getPhoneNumberWithCode() {
        return PhoneNumberWithCode;
    }

    public void setPhoneNumberWithCode(Object phoneNumberWithCode) {
        PhoneNumberWithCode = phoneNumberWithCode;
    }

    public int getPhoneNumberID() {
        return PhoneNumberID;
    }

    public void setPhoneNumberID(int phoneNumberID) {
        PhoneNumberID = phoneNumberID;
    }

    public Object getPhoneType() {
        return PhoneType;
    }

    public void setPhoneType(Object phoneType) {
        PhoneType = phoneType;
    }

    public int getPhoneTypeId() {
        return PhoneTypeId;
    }

    public void setPhoneTypeId(int phoneTypeId) {
        PhoneTypeId = phoneTypeId;
    }

    public int getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(int countryCode) {
        CountryCode = countryCode;
    }

    public int getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(int areaCode) {
        AreaCode = areaCode;
    }

    public boolean isIsPrimary() {
        return IsPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        IsPrimary = isPrimary;
    }

    public int getLId() {
        return LId;
    }

    public void setLId(int lId) {
        LId = lId;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public int getGamesId() {
        return GamesId;
    }

    public void setGamesId(int gamesId) {
        GamesId = gamesId;
    }

    public int getContactID() {
        return ContactID;
    }

    public void setContactID(int contactID) {
        ContactID = contactID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }

    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        ErrorMessage = errorMessage;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
