/*
 * Request to edit one phone number, picked by PhoneNumberID, along with the shared
 * GetPersonalDataCommon fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class EditPhoneAccrDetailsRequestModel extends GetPersonalDataCommon
{
    private int PhoneNumberID;

    public int getPhoneNumberID() {
        return PhoneNumberID;
    }

    public void setPhoneNumberID(int phoneNumberID) {
        PhoneNumberID = phoneNumberID;
    }


}
