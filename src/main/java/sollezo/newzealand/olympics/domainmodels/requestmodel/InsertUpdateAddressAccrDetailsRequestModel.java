/*
 * Request to insert or update an address, holding the fields from AddressId to IsPrimary together
 * with the shared contact, user and header fields from GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class InsertUpdateAddressAccrDetailsRequestModel extends GetPersonalDataCommon
{
    /**
     * These fields carry no Gson annotations; when Gson includes them it keys them by these exact
     * names, so AddressId goes out as AddressId.
     */
    protected  int AddressId;
    /**
     * Primitive ints default to 0, so an id never set is sent as 0 rather than left out.
     */
    protected  int AddressTypeId;
    protected String Address;
    protected String City;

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

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
    }

    public int getStateId() {
        return StateId;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public boolean isIsPrimary() {
        return IsPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        IsPrimary = isPrimary;
    }

    /**
     * Declared after the accessors but serialized like the fields above; the position of a
     * declaration does not change the JSON keys.
     */
    protected String PostCode;
    protected  int CountryId;
    protected  int StateId;
    protected boolean IsPrimary;
}
