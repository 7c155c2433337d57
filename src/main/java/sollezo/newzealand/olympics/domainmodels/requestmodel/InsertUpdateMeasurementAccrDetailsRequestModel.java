/*
 * Holds the JSON body for saving measurement details, built by Gson from its fields. It adds a
 * measured date, a personal-detail flag and a list of measurement items to the shared fields it
 * inherits from GetPersonalDataCommon. @SerializedName fixes each JSON key. @Expose matters only
 * when Gson is built to exclude fields that lack it.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetMeasurementAccrDetails.LstMeasurement;

public class InsertUpdateMeasurementAccrDetailsRequestModel extends GetPersonalDataCommon {
    /**
     * The date is kept and sent as a plain String. No parsing or formatting happens here, so the
     * caller must supply the text in the form the server expects.
     */
    @SerializedName("DateMeasured")
    @Expose
    private String dateMeasured;
    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;
    /**
     * Starts as an empty list rather than null, so callers can add items through the getter at
     * once. Gson then writes [] instead of dropping the key, since Gson omits null fields by
     * default.
     */
    @SerializedName("lstMeasurement")
    @Expose
    private List<LstMeasurement> lstMeasurement = new ArrayList<>();

    /**
     *
     * @return
     * The isPersonalDetail
     */
    public Boolean getIsPersonalDetail() {
        return isPersonalDetail;
    }

    /**
     *
     * @param isPersonalDetail
     * The IsPersonalDetail
     */
    public void setIsPersonalDetail(Boolean isPersonalDetail) {
        this.isPersonalDetail = isPersonalDetail;
    }

    /**
     *
     * @return
     * The lstMeasurement
     */
    public List<LstMeasurement> getLstMeasurement() {
        // Returns the stored list itself, not a copy, so items added by the caller go into the
        // request.
        return lstMeasurement;
    }

    /**
     *
     * @param lstMeasurement
     * The lstMeasurement
     */
    public void setLstMeasurement(List<LstMeasurement> lstMeasurement) {
        // Keeps the given reference. Passing null replaces the empty default, and the key is then
        // left out of the JSON.
        this.lstMeasurement = lstMeasurement;
    }

    public String getDateMeasured() {
        return dateMeasured;
    }

    public void setDateMeasured(String dateMeasured) {
        this.dateMeasured = dateMeasured;
    }

}
