/*
 * Plain holder for an email entry, with the common LId to TenantId fields and an ErrorMessage and
 * Status pair. It matches DeleteEmailAccrDetails field for field except that Email is a String and
 * ErrorMessage an Object. There are no annotations, so with Gson's default naming the JSON keys
 * are the field names as written, such as EmailTypeId.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

public class EditEmailAccrDetails {

    /**
     * EmailId, EmailTypeId and the id fields below are ints, and IsPrimary and Status are
     * booleans, so a missing key reads as 0 or false rather than null.
     */
    private int EmailId;
    private String Email;
    private Object EmailType;
    private int EmailTypeId;
    private boolean IsPrimary;
    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    private String TenantId;
    /**
     * ErrorMessage is Object, so Gson yields a String for a JSON string and null when none is
     * sent.
     */
    private Object ErrorMessage;
    private boolean Status;

    public int getEmailId() {
        return EmailId;
    }

    public void setEmailId(int emailId) {
        EmailId = emailId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Object getEmailType() {
        return EmailType;
    }

    public void setEmailType(Object emailType) {
        EmailType = emailType;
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
