/*
 * Carries a save request for measurements as Gson-serialised JSON: a date, a personal-detail flag
 * and a list of LstMeasurementRequest id/value pairs. These sit on top of the fields inherited
 * from GetPersonalDataCommon. Its JSON keys match InsertUpdateMeasurementAccrDetailsRequestModel
 * except for the list key, which here is lstMeasurementRequest.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InsertUpdateMeasurements extends GetPersonalDataCommon {
    /**
     * Starts empty so the getter never returns null until a setter passes null. An empty list goes
     * out as [], not as a missing key.
     */
    @SerializedName("lstMeasurementRequest")
    @Expose
    private List<LstMeasurementRequest> lstMeasurementRequest = new ArrayList<>();
    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;
    @SerializedName("DateMeasured")
    @Expose
    private String dateMeasured;

    /**
     * @return The isPersonalDetail
     */
    public Boolean getIsPersonalDetail() {
        return isPersonalDetail;
    }

    /**
     * @param isPersonalDetail The isPersonalDetail
     */
    public void setIsPersonalDetail(Boolean isPersonalDetail) {
        this.isPersonalDetail = isPersonalDetail;
    }

    /**
     * @return The lstMeasurementRequest
     */
    public List<LstMeasurementRequest> getLstMeasurementRequest() {
        // Gives back the live list, so adding pairs to it fills the request directly.
        return lstMeasurementRequest;
    }

    /**
     * @param lstMeasurementRequest The lstMeasurementRequest
     */
    public void setLstMeasurementRequest(List<LstMeasurementRequest> lstMeasurementRequest) {
        // Stores the caller's list by reference. Later changes to that list still show in the
        // request.
        this.lstMeasurementRequest = lstMeasurementRequest;
    }

    public String getDateMeasured() {
        return dateMeasured;
    }

    public void setDateMeasured(String dateMeasured) {
        this.dateMeasured = dateMeasured;
    }
}
