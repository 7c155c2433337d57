/*
 * Holds a parsed JSON reply whose "lstGames" array uses the LstPersonalDetail element type from
 * the personal-details package, alongside id fields, a tenant string, an error slot and a status
 * flag. Gson sets each field from the key named in its @SerializedName. A key missing from the
 * JSON leaves the field at its initial value.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetGamesAccDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.LstPersonalDetail;

/*GET GAME  RESPONSE MODELS*/

public class GetGamersAccrDetailsResponse {

    /**
     * Elements are built with LstPersonalDetail's own key mappings, so a change to that class also
     * changes how this array is read. An absent key leaves this empty list in place.
     */
    @SerializedName("lstGames")
    @Expose
    private List<LstPersonalDetail> lstGames = new ArrayList<LstPersonalDetail>();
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
     * Object-typed, so Gson yields a String, Double, map or list depending on the JSON. Check with
     * instanceof before use.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Null when the key is absent, so unboxing it to boolean throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public List<LstPersonalDetail> getLstGames() {
        return lstGames;
    }

    public void setLstGames(List<LstPersonalDetail> lstGames) {
        this.lstGames = lstGames;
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
