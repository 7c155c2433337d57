/*
 * Wraps a games-listing reply: Gson fills the scalar ids, status, message and notification count.
 * It turns the GameList JSON array into GameList objects using the field's generic List<GameList>
 * type. Callers read the entries through getGameList and the other values through their getters.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.gameListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GameListingResponse {

    /**
     * BasicAuthUid and TenantId are typed Object, so Gson stores a JSON string as String, a number
     * as Double and an object as a map. Unlike the finance classes, ErrorMessage here is a plain
     * String.
     */
    @SerializedName("BasicAuthUid")
    @Expose
    private Object basicAuthUid;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    /**
     * Starts as an empty ArrayList, which Gson keeps when the GameList key is absent. An explicit
     * JSON null replaces it with null, as can setGameList(null), so callers iterating the list
     * should allow for both.
     */
    @SerializedName("GameList")
    @Expose
    private List<GameList> gameList = new ArrayList<>();
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("TotalNotificationCount")
    @Expose
    private Integer totalNotificationCount;
    @SerializedName("UserID")
    @Expose
    private Integer userID;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response.
     */
    public List<GameList> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameList> gameList) {
        this.gameList = gameList;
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Object getBasicAuthUid() {
        return basicAuthUid;
    }

    public void setBasicAuthUid(Object basicAuthUid) {
        this.basicAuthUid = basicAuthUid;
    }

    public Integer getTotalNotificationCount() {
        return totalNotificationCount;
    }

    public void setTotalNotificationCount(Integer totalNotificationCount) {
        this.totalNotificationCount = totalNotificationCount;
    }
}
