/*
 * Holds the top level of a Gson-mapped payload: a list of LstQuestionAnswer groups, numeric site,
 * games, contact and user identifiers, a tenant string, an error value and a status flag. Gson
 * fills the private fields directly by their @SerializedName keys, so the getters and setters
 * serve only Java callers. Nothing here validates or links the identifiers, and each value is
 * whatever the JSON or a setter last supplied.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetAdhocRequest {

    /**
     * Starts as an empty list, so callers can iterate without a null check when the key is absent.
     * An explicit JSON null still replaces it with null.
     */
    @SerializedName("lstQuestionAnswer")
    @Expose
    private List<LstQuestionAnswer> lstQuestionAnswer = new ArrayList<>();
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
     * Typed as Object, so Gson stores whatever JSON shape arrives: a string becomes a String, a
     * number a Double, and a nested object a map.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public List<LstQuestionAnswer> getLstQuestionAnswer() {
        return lstQuestionAnswer;
    }

    public void setLstQuestionAnswer(List<LstQuestionAnswer> lstQuestionAnswer) {
        this.lstQuestionAnswer = lstQuestionAnswer;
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
