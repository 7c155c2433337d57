/*
 * Holds the result of an address insert or update: three drp values typed as Object, the ids, an
 * error value, a status and the lstAddressGrid list. Gson maps JSON keys to fields through
 * @SerializedName, so the Java names may differ from the keys, for example lId for "LId". No
 * constructor is declared, so the implicit no-argument one runs when an instance is created, and
 * the list initializer applies.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAddressAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InsertUpdateAddressAccrDetails {

    /**
     * All three drp fields are Object, so their content depends on the incoming JSON, and callers
     * must check the runtime type before casting.
     */
    @SerializedName("drpType")
    @Expose
    private Object drpType;
    @SerializedName("drpState")
    @Expose
    private Object drpState;
    @SerializedName("drpCountry")
    @Expose
    private Object drpCountry;
    /**
     * The boxed Integer ids stay null when their key is absent, so unboxing one into an int throws
     * a NullPointerException.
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
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;
    /**
     * The list starts as an empty ArrayList, so a record without this key still yields an empty
     * list instead of null. An explicit null, from the JSON or from the setter, replaces it.
     */
    @SerializedName("lstAddressGrid")
    @Expose
    private List<LstAddressGrid> lstAddressGrid = new ArrayList<LstAddressGrid>();

    public List<LstAddressGrid> getLstAddressGrid() {
        return lstAddressGrid;
    }

    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getLstAddressGrid().
     */
    public void setLstAddressGrid(List<LstAddressGrid> lstAddressGrid) {
        this.lstAddressGrid = lstAddressGrid;
    }

    public Object getDrpType() {
        return drpType;
    }

    public void setDrpType(Object drpType) {
        this.drpType = drpType;
    }

    public Object getDrpState() {
        return drpState;
    }

    public void setDrpState(Object drpState) {
        this.drpState = drpState;
    }

    public Object getDrpCountry() {
        return drpCountry;
    }

    public void setDrpCountry(Object drpCountry) {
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
