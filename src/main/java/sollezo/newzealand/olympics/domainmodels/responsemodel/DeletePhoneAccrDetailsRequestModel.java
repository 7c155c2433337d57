/*
 * Extends GetPersonalDataCommon with an int PhoneNumberID that has neither @Expose nor
 * @SerializedName. When it is never set, it is sent as 0.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;

public class DeletePhoneAccrDetailsRequestModel extends GetPersonalDataCommon {

    private int PhoneNumberID;

    public int getPhoneNumberID() {
        return PhoneNumberID;
    }

    public void setPhoneNumberID(int phoneNumberID) {
        PhoneNumberID = phoneNumberID;
    }
}
