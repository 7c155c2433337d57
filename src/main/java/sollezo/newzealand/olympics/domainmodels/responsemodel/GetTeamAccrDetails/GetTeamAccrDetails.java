/*
 * Holds a team record: the ids, an error value, a status and a list of LstTeamList rows, and each
 * row repeats the same id, error and status fields for one team.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails;

import java.util.List;

public class GetTeamAccrDetails {

    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    /**
     * TenantId is an Object here, while GetResidenceAccrDetails types it as a String, so code
     * shared by both classes must not assume it is a String.
     */
    private Object TenantId;
    private Object ErrorMessage;
    private boolean Status;
    /**
     * The list starts as null, so getLstTeamList() returns null until set, and setLstTeamList
     * stores the caller's list itself, so outside changes show through.
     */
    private List<LstTeamList> lstTeamList = null;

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

    public List<LstTeamList> getLstTeamList() {
        return lstTeamList;
    }

    public void setLstTeamList(List<LstTeamList> lstTeamList) {
        this.lstTeamList = lstTeamList;
    }

}
