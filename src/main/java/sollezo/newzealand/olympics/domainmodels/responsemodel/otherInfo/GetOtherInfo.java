/*
 * Holds one JSON response as Gson maps it: a list of LstGridInformation entries, a list of
 * DrpCategory items, Keyword and CategoryId values, Integer ids with a String TenantId, and an
 * ErrorMessage and Status pair. @SerializedName binds each field to its JSON key, and @Expose
 * keeps the field for a Gson instance that skips unannotated fields. The class only stores values
 * and does no checks or conversions.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetOtherInfo {

    /**
     * Starts as an empty list. The class has an implicit no-argument constructor, so Gson runs
     * this initializer, and a response without the key still gives callers a list to iterate
     * rather than null.
     */
    @SerializedName("lstGridInformation")
    @Expose
    private List<LstGridInformation> lstGridInformation = new ArrayList<LstGridInformation>();
    /**
     * Has the same empty-list default as lstGridInformation.
     */
    @SerializedName("drpCategory")
    @Expose
    private List<DrpCategory> drpCategory = new ArrayList<DrpCategory>();

    /**
     * Declared as Object, so Gson keeps whatever JSON value arrives in its generic form, and
     * callers must check the runtime type before casting.
     */
    @SerializedName("Keyword")
    @Expose
    private Object keyword;
    @SerializedName("CategoryId")
    @Expose
    private Integer categoryId;
    /**
     * Like the other Integer ids here, this stays null when its key is missing, so unboxing it to
     * int without a null check throws NullPointerException.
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
     * Unlike the Integer ids around it, this is a String, so its value passes through as text with
     * no numeric conversion.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * Typed as Object like keyword, so a caller needs a type check before treating it as text.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Boxed, and null when the key is absent. Boolean.TRUE.equals(getStatus()) treats that as
     * false, whereas unboxing it in a condition throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * 
     * @return
     *     The lstGridInformation
     */
    public List<LstGridInformation> getLstGridInformation() {
        // Returns the stored list itself, so items a caller adds or removes change this response.
        return lstGridInformation;
    }

    /**
     * 
     * @param lstGridInformation
     *     The lstGridInformation
     */
    public void setLstGridInformation(List<LstGridInformation> lstGridInformation) {
        // Keeps the caller's reference without copying it. Passing null replaces the empty default
        // and makes the getter return null.
        this.lstGridInformation = lstGridInformation;
    }

    /**
     * 
     * @return
     *     The drpCategory
     */
    public List<DrpCategory> getDrpCategory() {
        return drpCategory;
    }

    /**
     * 
     * @param drpCategory
     *     The drpCategory
     */
    public void setDrpCategory(List<DrpCategory> drpCategory) {
        this.drpCategory = drpCategory;
    }

    /**
     * 
     * @return
     *     The keyword
     */
    public Object getKeyword() {
        return keyword;
    }

    /**
     * 
     * @param keyword
     *     The Keyword
     */
    public void setKeyword(Object keyword) {
        this.keyword = keyword;
    }

    /**
     * 
     * @return
     *     The categoryId
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     * 
     * @param categoryId
     *     The CategoryId
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 
     * @return
     *     The lId
     */
    public Integer getLId() {
        return lId;
    }

    /**
     * 
     * @param lId
     *     The LId
     */
    public void setLId(Integer lId) {
        this.lId = lId;
    }

    /**
     * 
     * @return
     *     The siteId
     */
    public Integer getSiteId() {
        return siteId;
    }

    /**
     * 
     * @param siteId
     *     The SiteId
     */
    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * 
     * @return
     *     The gamesId
     */
    public Integer getGamesId() {
        return gamesId;
    }

    /**
     * 
     * @param gamesId
     *     The GamesId
     */
    public void setGamesId(Integer gamesId) {
        this.gamesId = gamesId;
    }

    /**
     * 
     * @return
     *     The contactID
     */
    public Integer getContactID() {
        return contactID;
    }

    /**
     * 
     * @param contactID
     *     The ContactID
     */
    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    /**
     * 
     * @return
     *     The userID
     */
    public Integer getUserID() {
        return userID;
    }

    /**
     * 
     * @param userID
     *     The UserID
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * 
     * @return
     *     The tenantId
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * 
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 
     * @return
     *     The errorMessage
     */
    public Object getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * @param errorMessage
     *     The ErrorMessage
     */
    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}
