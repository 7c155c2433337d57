/*
 * Holds a contact's email accreditation data for an insert-or-update round trip. Grid rows use
 * LstGridEmail, the nested class of GetEmailAccrDetails, so both models share one row shape. With
 * no annotations, a field-based mapper such as Gson takes the field names as written, capitals
 * included, as the JSON keys.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.LstGridEmail;

public class InsertUpdateEmailAccrDetails {

    private Object drpEmailType;
    /**
     * Primitive ints default to 0 when unset or absent from input, so 0 cannot be told apart from
     * a real id of 0.
     */
    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    private Object TenantId;
    private Object ErrorMessage;
    private boolean Status;
    /**
     * Stays null until it is set or filled from input; the setter keeps the caller's list
     * reference.
     */
    private List<LstGridEmail> lstGridEmail;

    public Object getDrpEmailType() {
        return drpEmailType;
    }

    public void setDrpEmailType(Object drpEmailType) {
        this.drpEmailType = drpEmailType;
    }

    public int getLId() {
        return LId;
    }

    public void setLId(int LId) {
        this.LId = LId;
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

    /**
     * Named isStatus per the primitive boolean getter convention; reads false when Status never
     * arrives.
     */
    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public List<LstGridEmail> getLstGridEmail() {
        return lstGridEmail;
    }

    public void setLstGridEmail(List<LstGridEmail> lstGridEmail) {
        this.lstGridEmail = lstGridEmail;
    }
}
