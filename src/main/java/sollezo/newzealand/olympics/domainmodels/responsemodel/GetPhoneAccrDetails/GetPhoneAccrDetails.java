/*
 * Holds a phone reply as a Serializable object: ids, tenant, status with error message, a list of
 * LstGridPhone rows and a list of LstddlPhoneType entries. Fields carry no annotations, so a
 * name-based mapper would use the field names exactly as written, capitals included.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails;

import java.io.Serializable;
import java.util.List;

public class GetPhoneAccrDetails implements Serializable {

    /**
     * Primitive fields default to 0 or false when never set, so a missing value cannot be told
     * apart from a real 0 or false.
     */
    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    private String TenantId;
    /**
     * Java serialization succeeds only if the object held here, and each element of both lists, is
     * itself serializable at run time; otherwise writeObject throws NotSerializableException.
     */
    private Object ErrorMessage;
    private boolean Status;
    private List<LstGridPhone> lstGridPhone;
    private List<LstddlPhoneType> lstddlPhoneType;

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

    public List<LstGridPhone> getLstGridPhone() {
        return lstGridPhone;
    }

    public void setLstGridPhone(List<LstGridPhone> lstGridPhone) {
        this.lstGridPhone = lstGridPhone;
    }

    public List<LstddlPhoneType> getLstddlPhoneType() {
        return lstddlPhoneType;
    }

    public void setLstddlPhoneType(List<LstddlPhoneType> lstddlPhoneType) {
        this.lstddlPhoneType = lstddlPhoneType;
    }
}
