/*
 * Carries one address row of the address accreditation response as plain fields with matching
 * getters and setters, filled by Gson as an element of the lstAddressGrid list in
 * GetAddressAccrDetails. It has no @SerializedName annotations, so Gson matches JSON keys against
 * the field names exactly as written, capital first letter included: the key AddressId lands in
 * the field AddressId. Renaming a field means Gson no longer fills it, and Gson ignores the now
 * unmatched key without an error.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails;

import java.io.Serializable;

public class AddressGrid implements Serializable {

    /**
     * Primitive ints: an absent key or a JSON null leaves the value at 0, so a real id of 0 and a
     * missing id look the same to callers.
     */
    private int AddressId, AddressTypeId, StateId, CountryId, LId, SiteId, GamesId, ContactID, UserID;
    private String AddressType, Address, City, PostCode;
    /**
     * Typed Object, so Gson picks the held type from the JSON value: a string gives a String, a
     * number a Double and an object a map. Callers must check the type before casting.
     */
    private Object TenantId, ErrorMessage;
    /**
     * Primitive booleans stay false when the key is missing or null.
     */
    private boolean Status, IsPrimary;

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public int getAddressTypeId() {
        return AddressTypeId;
    }

    public void setAddressTypeId(int addressTypeId) {
        AddressTypeId = addressTypeId;
    }

    public String getAddressType() {
        return AddressType;
    }

    public void setAddressType(String addressType) {
        AddressType = addressType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getStateId() {
        return StateId;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    /**
     * The doubled Is in the name follows from the field IsPrimary; Gson reads and writes the field
     * directly, so this accessor name does not affect parsing.
     */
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

    /**
     * TenantId is Object here, while the enclosing response declares it as String.
     */
    public Object getTenantId() {
        return TenantId;
    }

    public void setTenantId(Object tenantId) {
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
