/*
 * Represents one measurement entry, an id and a value, sent inside the lstMeasurementRequest array
 * of InsertUpdateMeasurements.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstMeasurementRequest {

    /**
     * A boxed Integer, so an unset id stays null and Gson omits it by default.
     */
    @SerializedName("MeasurementId")
    @Expose
    private Integer measurementId;
    /**
     * The value is sent as text, so any number formatting is up to the caller.
     */
    @SerializedName("MeasurementValue")
    @Expose
    private String measurementValue;

    /**
     * @return The measurementId
     */
    public Integer getMeasurementId() {
        return measurementId;
    }

    /**
     * @param measurementId The MeasurementId
     */
    public void setMeasurementId(Integer measurementId) {
        this.measurementId = measurementId;
    }

    /**
     * @return The measurementValue
     */
    public String getMeasurementValue() {
        return measurementValue;
    }

    /**
     * @param measurementValue The MeasurementValue
     */
    public void setMeasurementValue(String measurementValue) {
        this.measurementValue = measurementValue;
    }

}
