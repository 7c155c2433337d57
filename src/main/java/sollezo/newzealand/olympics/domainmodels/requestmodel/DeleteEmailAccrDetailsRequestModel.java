/*
 * Request to delete one email address, picked by EmailID, on top of the shared
 * GetPersonalDataCommon fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class DeleteEmailAccrDetailsRequestModel extends GetPersonalDataCommon
{
    private int EmailID;

    public int getEmailID() {
        return EmailID;
    }

    public void setEmailID(int emailID) {
        EmailID = emailID;
    }
}
