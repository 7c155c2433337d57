/*
 * Models the whole address accreditation response: the list of address rows, three option lists
 * for type, state and country, and the ids with an error message and status flag. Each field's
 * JSON key is fixed by @SerializedName, so the Java names can change while the keys stay. @Expose
 * only matters if the Gson instance is built to exclude fields without it.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAddressAccrDetails implements Serializable {

    /**
     * The list fields start as empty ArrayLists, so a key missing from the JSON leaves an empty
     * list, but an explicit JSON null replaces it with null.
     */
    @SerializedName("lstAddressGrid")
    @Expose
    private List<AddressGrid> lstAddressGrid = new ArrayList<>();
    @SerializedName("drpType")
    @Expose
    private List<DrpType> drpType = new ArrayList<>();
    @SerializedName("drpState")
    @Expose
    private List<DrpState> drpState = new ArrayList<>();
    @SerializedName("drpCountry")
    @Expose
    private List<DrpCountry> drpCountry = new ArrayList<>();
    /**
     * Boxed Integers stay null when absent, so unboxing directly, as in int id = getLId(), throws
     * NullPointerException on such a response.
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
     * TenantId is a String here, unlike the Object-typed field in AddressGrid; Gson reads a JSON
     * number into it as its text, e.g. 5 becomes "5".
     */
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
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * response.
     */
    public List<AddressGrid> getLstAddressGrid() {
        return lstAddressGrid;
    }

    /**
     * Stores the given reference as is; passing null replaces the default empty list, and later
     * getLstAddressGrid() calls return null.
     */
    public void setLstAddressGrid(List<AddressGrid> lstAddressGrid) {
        this.lstAddressGrid = lstAddressGrid;
    }

    public List<DrpType> getDrpType() {
        return drpType;
    }

    public void setDrpType(List<DrpType> drpType) {
        this.drpType = drpType;
    }

    public List<DrpState> getDrpState() {
        return drpState;
    }

    public void setDrpState(List<DrpState> drpState) {
        this.drpState = drpState;
    }

    public List<DrpCountry> getDrpCountry() {
        return drpCountry;
    }

    public void setDrpCountry(List<DrpCountry> drpCountry) {
        this.drpCountry = drpCountry;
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

    /**
     * Returns null when the response carried no Status, so test it before unboxing.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
