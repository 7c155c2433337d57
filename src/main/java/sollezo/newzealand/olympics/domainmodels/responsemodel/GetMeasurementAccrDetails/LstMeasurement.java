/*
 * Holds one measurement row from the "lstMeasurement" array of GetMeasurementAccrDetails: an id,
 * labels, a value, a required flag, units and a date. Gson fills it by matching each
 * @SerializedName key to its field.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetMeasurementAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LstMeasurement {

    @SerializedName("MeasurementId")
    @Expose
    private Integer measurementId;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("MeasurementName")
    @Expose
    private String measurementName;
    /**
     * Kept as a String, so a JSON number such as 72.5 is stored as the text "72.5", and any
     * arithmetic needs the caller to parse it first.
     */
    @SerializedName("MeasurementValue")
    @Expose
    private String measurementValue;
    /**
     * Null when the key is absent, so unboxing it to boolean throws NullPointerException.
     */
    @SerializedName("IsRequired")
    @Expose
    private Boolean isRequired;
    @SerializedName("Units")
    @Expose
    private String units;
    /**
     * A String here, unlike the Object-typed DateMeasured on the response, and nothing parses it
     * into a date.
     */
    @SerializedName("DateMeasured")
    @Expose
    private String dateMeasured;

    public Integer getMeasurementId() {
        return measurementId;
    }

    public void setMeasurementId(Integer measurementId) {
        this.measurementId = measurementId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMeasurementName() {
        return measurementName;
    }

    public void setMeasurementName(String measurementName) {
        this.measurementName = measurementName;
    }

    public String getMeasurementValue() {
        return measurementValue;
    }

    public void setMeasurementValue(String measurementValue) {
        this.measurementValue = measurementValue;
    }

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getDateMeasured() {
        return dateMeasured;
    }

    public void setDateMeasured(String dateMeasured) {
        this.dateMeasured = dateMeasured;
    }

}
