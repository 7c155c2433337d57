/*
 * Holds a parsed JSON reply listing LstOutfitting rows, a block of header markup, a
 * personal-detail flag and the shared id, tenant, error and status fields. Gson fills each field
 * from the key named in its @SerializedName. Each accessor only reads or writes its one field.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetOutfittingAccrDetails {

    /**
     * Empty list by default, so a reply without "lstOutfitting" loops zero times. The getter
     * returns this list itself.
     */
    @SerializedName("lstOutfitting")
    @Expose
    private List<LstOutfitting> lstOutfitting = new ArrayList<LstOutfitting>();
    /**
     * Carried as the raw string from the JSON; nothing here escapes or checks it, so whatever
     * renders it gets the markup exactly as sent.
     */
    @SerializedName("OutfitHeaderHtml")
    @Expose
    private String outfitHeaderHtml;
    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;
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
     * Object-typed, so the runtime type follows the JSON: String for text, Double for numbers, a
     * map for an object. Check before casting.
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

    public String getOutfitHeaderHtml() {
        return outfitHeaderHtml;
    }

    public void setOutfitHeaderHtml(String outfitHeaderHtml) {
        this.outfitHeaderHtml = outfitHeaderHtml;
    }

    public List<LstOutfitting> getLstOutfitting() {
        return lstOutfitting;
    }

    public void setLstOutfitting(List<LstOutfitting> lstOutfitting) {
        this.lstOutfitting = lstOutfitting;
    }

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
