/*
 * Holds one team row: a selection value, the team id and name, the sport discipline, the ids, an
 * error value and a status. Gson binds each JSON key named in @SerializedName to its field, and
 * @Expose keeps the field when Gson is built to skip unexposed fields. The class is Serializable,
 * so rows can also pass through Java serialization.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstTeamList implements Serializable {

    /**
     * IsSelected is an Integer, not a Boolean, so this value arrives as a number. Like every boxed
     * field here it stays null when its key is absent, and unboxing it to an int then throws a
     * NullPointerException.
     */
    @SerializedName("IsSelected")
    @Expose
    private Integer isSelected;

    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    @SerializedName("Team")
    @Expose
    private String team;
    @SerializedName("SportDiscipline")
    @Expose
    private String sportDiscipline;
    /**
     * The JSON key is "LId" while the field is named lId. Renaming the field leaves the key
     * unchanged, but changing the annotation string changes which key is read.
     */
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
     * These Object fields take whatever Gson builds for the JSON value, for example a String, a
     * Double for a number, or a map. For Java serialization of a row to succeed, their runtime
     * values must themselves be serializable.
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

    public String getTeam() {
        return team;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getSportDiscipline() {
        return sportDiscipline;
    }

    public void setSportDiscipline(String sportDiscipline) {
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
