/*
 * Holds a Gson-decoded JSON reply with a team id, a selection value, two untyped nested values and
 * the id, tenant, error and status fields also seen in the sports responses. Gson fills each field
 * from the key in its @SerializedName, and the accessors read and replace fields with no checks.
 * It does not implement Serializable, unlike GetTeamDataResponse.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteTeamResponse {
    /**
     * IsSelected is an Integer here, while the list item types read the same key as a Boolean; a
     * JSON true or false under this key makes Gson fail with a JsonSyntaxException, since its
     * integer reading does not accept booleans.
     */
    @SerializedName("IsSelected")
    @Expose
    private Integer isSelected;
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    /**
     * Team and SportDiscipline are Object, so Gson keeps their JSON as generic maps, lists or
     * primitives, or null; callers must check the type before casting.
     */
    @SerializedName("Team")
    @Expose
    private Object team;
    @SerializedName("SportDiscipline")
    @Expose
    private Object sportDiscipline;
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
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Null when the key is absent, so check before unboxing; a JSON string such as "yes" is read
     * as false.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Integer getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Integer isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Object getTeam() {
        return team;
    }

    public void setTeam(Object team) {
        this.team = team;
    }

    public Object getSportDiscipline() {
        return sportDiscipline;
    }

    public void setSportDiscipline(Object sportDiscipline) {
        this.sportDiscipline = sportDiscipline;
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
