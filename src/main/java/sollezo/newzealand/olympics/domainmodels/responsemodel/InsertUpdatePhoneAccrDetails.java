/*
 * Holds a contact's phone accreditation data for an insert-or-update round trip. Grid rows reuse
 * LstGridPhone, nested in GetPhoneAccrDetails, so changing that class changes both models. With no
 * annotations, a field-based mapper such as Gson takes the capitalised field names as the keys, so
 * renaming a field renames its key.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.LstGridPhone;

public class InsertUpdatePhoneAccrDetails {

    /**
     * Object-typed, so its concrete Java type depends on what the mapper builds from the incoming
     * value.
     */
    private Object lstddlPhoneType;
    /**
     * Primitive ints: 0 when unset, which cannot be told apart from an actual id of 0.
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
     * Null until assigned. The getter returns the stored list itself, so edits made by callers
     * change this model.
     */
    private List<LstGridPhone> lstGridPhone;

    public Object getLstddlPhoneType() {
        return lstddlPhoneType;
    }

    public void setLstddlPhoneType(Object lstddlPhoneType) {
        this.lstddlPhoneType = lstddlPhoneType;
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

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }

    public List<LstGridPhone> getLstGridPhone() {
        return lstGridPhone;
    }

    public void setLstGridPhone(List<LstGridPhone> lstGridPhone) {
        this.lstGridPhone = lstGridPhone;
    }
}
