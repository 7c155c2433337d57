/*
 * Holds the parsed form of a JSON reply: a list of LstEventDropdown entries, a set of id fields, a
 * tenant string, an error slot and a status flag. Gson fills it by reflection, matching each
 * @SerializedName key to its field case-sensitively. @Expose counts only when the Gson instance is
 * built with excludeFieldsWithoutExposeAnnotation. Each method only reads or writes one field, so
 * no call order is needed.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventDropdownDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetEventDropdownDetails {

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a string becomes String, a
     * number Double, an object a map and an array a list. Check the type before casting.
     */
    @SerializedName("lstEventGrdList")
    @Expose
    private Object lstEventGrdList;
    /**
     * Starts as an empty ArrayList, so a reply without this key still gives callers a list to loop
     * over. The setter can still store null.
     */
    @SerializedName("lstEventDropdown")
    @Expose
    private List<LstEventDropdown> lstEventDropdown = new ArrayList<LstEventDropdown>();
    @SerializedName("TeamID")
    @Expose
    private Integer teamID;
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
     * Boxed and null when the key is missing, so unboxing it into a plain boolean, as in if
     * (getStatus()), throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Object getLstEventGrdList() {
        return lstEventGrdList;
    }

    public void setLstEventGrdList(Object lstEventGrdList) {
        this.lstEventGrdList = lstEventGrdList;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object.
     */
    public List<LstEventDropdown> getLstEventDropdown() {
        return lstEventDropdown;
    }

    public void setLstEventDropdown(List<LstEventDropdown> lstEventDropdown) {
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
