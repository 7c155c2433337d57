/*
 * Holds a Gson-decoded JSON reply with two typed lists of key/value items, LstSportChkBox and
 * LstGridSport, plus the same id, tenant, error and status fields as DeleteSportsResponse. Gson
 * fills each field from the key in its @SerializedName, and the accessors hand back or store the
 * same references without copying or checking. The class and both item types implement
 * Serializable, so Java serialization of the object succeeds only if errorMessage holds a
 * serializable value or null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.sports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSportsDataResponse implements Serializable {
    /**
     * Starts as an empty list, so a reply without this key still yields a non-null list; a key
     * present with JSON null, or setLstSportChkBox(null), replaces it with null.
     */
    @SerializedName("lstSportChkBox")
    @Expose
    private List<LstSportChkBox> lstSportChkBox = new ArrayList<>();
    /**
     * Same default and null rules as lstSportChkBox, with items of type LstGridSport.
     */
    @SerializedName("lstGridSport")
    @Expose
    private List<LstGridSport> lstGridSport = new ArrayList<>();
    @SerializedName("SportDisciplineId")
    @Expose
    private String sportDisciplineId;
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
    /**
     * Untyped, so Gson keeps the error value as a generic string, map, list, number or null.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored list itself, so adding or removing items through it changes this
     * response.
     */
    public List<LstSportChkBox> getLstSportChkBox() {
        return lstSportChkBox;
    }

    /**
     * Keeps the caller's reference rather than a copy; later changes to that list show up here.
     */
    public void setLstSportChkBox(List<LstSportChkBox> lstSportChkBox) {
        this.lstSportChkBox = lstSportChkBox;
    }

    public List<LstGridSport> getLstGridSport() {
        return lstGridSport;
    }

    public void setLstGridSport(List<LstGridSport> lstGridSport) {
        this.lstGridSport = lstGridSport;
    }

    public String getSportDisciplineId() {
        return sportDisciplineId;
    }

    public void setSportDisciplineId(String sportDisciplineId) {
        this.sportDisciplineId = sportDisciplineId;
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
