/*
 * Holds a contact's outfitting details for an insert-or-update exchange. Gson binds fields to the
 * keys in @SerializedName, and the rows use LstOutfitting, the nested class of
 * GetOutfittingAccrDetails. The list starts empty rather than null; the other fields are boxed and
 * stay null when their key is absent.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.LstOutfitting;

public class InsertUpdateOutfittingAccrDetails {

    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;
    /**
     * Starts as an empty ArrayList, so JSON without "lstOutfitting" leaves it empty. An explicit
     * null in the JSON replaces it with null, so readers still need a null check.
     */
    @SerializedName("lstOutfitting")
    @Expose
    private List<LstOutfitting> lstOutfitting = new ArrayList<LstOutfitting>();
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
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored list itself, not a copy, so adding rows through it changes this model.
     */
    public List<LstOutfitting> getLstOutfitting() {
        return lstOutfitting;
    }

    /**
     * Replaces the list with the caller's reference, including null, and drops the initial empty
     * list.
     */
    public void setLstOutfitting(List<LstOutfitting> lstOutfitting) {
        this.lstOutfitting = lstOutfitting;
    }

    /**
     * Named getIsPersonalDetail after the field; Gson reads the field, so the key stays
     * "IsPersonalDetail".
     */
    public Boolean getIsPersonalDetail() {
        return isPersonalDetail;
    }

    public void setIsPersonalDetail(Boolean isPersonalDetail) {
        this.isPersonalDetail = isPersonalDetail;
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
