/*
 * Holds a parsed JSON reply with a list of LstMeasurement rows, plus text, an image address, a
 * personal-detail flag, a measured-date slot, and the id, tenant, error and status fields the
 * other response models share. Gson fills the fields by reflection from the keys in
 * @SerializedName. The accessors only read or write single fields and apply no checks.
 * MeasurementInfo and MeasurementImageUrl arrive as plain strings with no parsing, so any
 * formatting or loading is left to callers.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetMeasurementAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetMeasurementAccrDetails {

    /**
     * Empty until Gson or the setter replaces it, so a missing key gives an empty list rather than
     * null. The getter hands back this same list, not a copy.
     */
    @SerializedName("lstMeasurement")
    @Expose
    private List<LstMeasurement> lstMeasurement = new ArrayList<LstMeasurement>();
    @SerializedName("MeasurementInfo")
    @Expose
    private String measurementInfo;
    /**
     * Boxed Boolean, where null means the key was absent, which is not the same as false. Test it
     * with Boolean.TRUE.equals(...) rather than unboxing.
     */
    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;
    @SerializedName("MeasurementImageUrl")
    @Expose
    private String measurementImageUrl;
    /**
     * Declared as Object, while each LstMeasurement row keeps its own DateMeasured as a String.
     * Here a JSON string arrives as String, a number as Double and null as null, and nothing
     * converts it to a date.
     */
    @SerializedName("DateMeasured")
    @Expose
    private Object dateMeasured;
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

    public String getMeasurementInfo() {
        return measurementInfo;
    }

    public void setMeasurementInfo(String measurementInfo) {
        this.measurementInfo = measurementInfo;
    }

    public List<LstMeasurement> getLstMeasurement() {
        return lstMeasurement;
    }

    public void setLstMeasurement(List<LstMeasurement> lstMeasurement) {
        this.lstMeasurement = lstMeasurement;
    }

    public Boolean getIsPersonalDetail() {
        return isPersonalDetail;
    }

    public void setIsPersonalDetail(Boolean isPersonalDetail) {
        this.isPersonalDetail = isPersonalDetail;
    }

    public String getMeasurementImageUrl() {
        return measurementImageUrl;
    }

    public void setMeasurementImageUrl(String measurementImageUrl) {
        this.measurementImageUrl = measurementImageUrl;
    }

    public Object getDateMeasured() {
        return dateMeasured;
    }

    public void setDateMeasured(Object dateMeasured) {
        this.dateMeasured = dateMeasured;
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
