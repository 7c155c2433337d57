/*
 * Plain holder for a phone entry: its number, id, type, country and area codes, primary flag, the
 * common LId to TenantId fields, and an ErrorMessage and Status pair. The class has no
 * annotations, so a reflective mapper such as Gson uses the field names as written, such as
 * PhoneNumberID, as the JSON keys. The int and boolean fields default to 0 and false when a key is
 * missing, so absence and zero read alike.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

public class DeletePhoneAccrDetails {

    /**
     * PhoneNumber is an int here, so it holds at most 2147483647, keeps no leading zero and cannot
     * carry spaces or a plus sign. EditPhoneAccrDetails reads the same key as a String.
     */
    private int PhoneNumber;
    /**
     * PhoneNumberWithCode and PhoneType are Object, so Gson gives a String for a JSON string and
     * null when the key is absent.
     */
    private Object PhoneNumberWithCode;
    private int PhoneNumberID;
    private Object PhoneType;
    private int PhoneTypeId;
    /**
     * CountryCode and AreaCode are ints, so a code that is not sent reads as 0.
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
    /**
     * ErrorMessage is Object here, unlike the String used in DeleteEmailAccrDetails.
     */
    private Object ErrorMessage;
    private boolean Status;

    public int getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(int phoneNumber) {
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
