/*
 * Holds the decoded JSON reply for a team member's event accreditation details. It carries the
 * status and error message, the tenant, user, contact, games, site and LId identifiers, a TeamID,
 * an untyped event dropdown value and the list of LstEventGrdList event entry rows. Gson fills the
 * fields from the keys in @SerializedName, and callers read them through the accessors.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetEventAccrDetails {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    /**
     * The key here is "TeamID", while each LstEventGrdList row uses "TeamId". Gson matches names
     * exactly, so a "TeamId" key at this level would leave teamID null.
     */
    @SerializedName("TeamID")
    @Expose
    private Integer teamID;
    /**
     * Typed as Object, so a JSON array arrives as a List and each JSON object in it as a map, with
     * numeric members as Double. Callers must cast to those types, not to a model class.
     */
    @SerializedName("lstEventDropdown")
    @Expose
    private Object lstEventDropdown;
    /**
     * Begins as an empty list, so a reply without this key can be iterated at once. A JSON null
     * overwrites it with null.
     */
    @SerializedName("lstEventGrdList")
    @Expose
    private List<LstEventGrdList> lstEventGrdList = new ArrayList<LstEventGrdList>();

    public List<LstEventGrdList> getLstEventGrdList() {
        return lstEventGrdList;
    }

    public void setLstEventGrdList(List<LstEventGrdList> lstEventGrdList) {
        this.lstEventGrdList = lstEventGrdList;
    }

    public Object getLstEventDropdown() {
        return lstEventDropdown;
    }

    public void setLstEventDropdown(Object lstEventDropdown) {
        this.lstEventDropdown = lstEventDropdown;
    }

    public Integer getTeamID() {
        return teamID;
    }

    public void setTeamID(Integer teamID) {
        this.teamID = teamID;
    }

    public Integer getLId() {
        return lId;
    }

    public void setLId(Integer lId) {
        this.lId = lId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getGamesId() {
        return gamesId;
    }

    public void setGamesId(Integer gamesId) {
        this.gamesId = gamesId;
    }

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
