/*
 * Request to edit one address by AddressId; it extends only the header model, so no contact or
 * user id is sent.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class EditAddressAccrDetailsRequestModel extends  GetPersonalHeaderDetailsRequestModel
{
    protected  int AddressId;

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }
}
