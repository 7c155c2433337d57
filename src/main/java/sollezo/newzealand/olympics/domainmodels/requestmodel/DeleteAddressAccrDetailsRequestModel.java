/*
 * Request to delete one address, picked by AddressId, with the contact, user and header fields
 * from GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class DeleteAddressAccrDetailsRequestModel extends GetPersonalDataCommon
{
    protected  int AddressId;

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

}
