/*
 * Plain holder for an email entry's id, address, type, primary flag, the LId, SiteId, GamesId,
 * ContactID, UserID and TenantId fields common to these models, and an ErrorMessage and Status
 * pair. The class has no serialization annotations, so a reflective mapper such as Gson uses the
 * field names exactly as written as the JSON keys. Renaming a field, for example EmailId,
 * therefore changes the key it reads and writes.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

public class DeleteEmailAccrDetails {

    /**
     * The int and boolean fields read as 0 or false when their key is missing, so a result without
     * EmailId reads the same as one with EmailId 0.
     */
    private int EmailId;
    /**
     * Email and EmailType are typed as Object, so Gson stores a JSON string as a String and null
     * as null, and callers must cast before use.
     */
    private Object Email;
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
     * ErrorMessage is a String here, whereas EditEmailAccrDetails types the same key as Object.
     */
    private String ErrorMessage;
    private boolean Status;

    public int getEmailId() {
        return EmailId;
    }

    public void setEmailId(int emailId) {
        EmailId = emailId;
    }

    public Object getEmail() {
        return Email;
    }

    public void setEmail(Object email) {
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

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
