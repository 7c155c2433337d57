/*
 * Holds a Gson-decoded JSON reply carrying a list of LstTeamList items plus id, tenant, error and
 * status fields. Gson fills each field from the key in its @SerializedName, and the accessors hand
 * back or store the same references without copying or checking.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails.LstTeamList;

public class GetTeamDataResponse implements Serializable {
    /**
     * Starts empty, so a reply without this key still yields a non-null list; an explicit JSON
     * null, or setLstTeamList(null), replaces it with null. getLstTeamList returns this same list,
     * so edits through it change the response.
     */
    @SerializedName("lstTeamList")
    @Expose
    private List<LstTeamList> lstTeamList = new ArrayList<>();
    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    /**
     * TenantId is Object here, not String as in the other responses, so a JSON string comes back
     * as a String but a number comes back as a Double under Gson's default settings; check the
     * type before casting it to String.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public List<LstTeamList> getLstTeamList() {
        return lstTeamList;
    }

    public void setLstTeamList(List<LstTeamList> lstTeamList) {
        this.lstTeamList = lstTeamList;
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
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
