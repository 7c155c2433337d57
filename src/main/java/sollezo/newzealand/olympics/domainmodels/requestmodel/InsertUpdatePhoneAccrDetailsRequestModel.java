/*
 * Holds one phone number for a save request, on top of the GetPersonalDataCommon fields. With no
 * @SerializedName, Gson's default naming uses the capitalised field names as the JSON keys. With
 * no @Expose, these fields are skipped if the Gson instance excludes unexposed fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class InsertUpdatePhoneAccrDetailsRequestModel extends GetPersonalDataCommon {

    private String CountryCode;

    private String AreaCode;

    private String PhoneNumber;

    /**
     * The primitive int and boolean fields default to 0 and false. Because of this they are always
     * written, even when never set, unlike null wrapper types.
     */
    private int PhoneTypeId;

    private boolean IsPrimary;

    private int PhoneNumberID;

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String countryCode) {
        CountryCode = countryCode;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public int getPhoneTypeId() {
        return PhoneTypeId;
    }

    public void setPhoneTypeId(int phoneTypeId) {
        PhoneTypeId = phoneTypeId;
    }

    /**
     * The getter is named isIsPrimary because of the field name. Gson reads the field directly, so
     * renaming this method does not change the JSON.
     */
    public boolean isIsPrimary() {
        return IsPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        IsPrimary = isPrimary;
    }

    public int getPhoneNumberID() {
        return PhoneNumberID;
    }

    public void setPhoneNumberID(int phoneNumberID) {
        PhoneNumberID = phoneNumberID;
    }
}
