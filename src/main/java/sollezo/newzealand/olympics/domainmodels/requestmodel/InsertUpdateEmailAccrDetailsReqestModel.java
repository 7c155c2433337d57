/*
 * Request to insert or update an email address with EmailID, Email, EmailTypeId and IsPrimary,
 * beside the shared GetPersonalDataCommon fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class InsertUpdateEmailAccrDetailsReqestModel extends GetPersonalDataCommon
{
    private int EmailID;
    private String Email;
    public int getEmailID() {
        return EmailID;
    }

    public void setEmailID(int emailID) {
        EmailID = emailID;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getEmailTypeId() {
        return EmailTypeId;
    }

    public void setEmailTypeId(int emailTypeId) {
        EmailTypeId = emailTypeId;
    }

    public boolean isIsPrimary() {
        return IsPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        IsPrimary = isPrimary;
    }

    /**
     * Declared after the accessors but serialized with the fields above; as primitives they
     * default to 0 and false when never set.
     */
    private int EmailTypeId;
    private boolean IsPrimary;
}
