/*
 * Parses one entry of the lstPersonalHeader array: a label text, a numeric section id and order,
 * visibility, filled and adhoc flags, plus a group label and an icon path string. Gson maps each
 * JSON key through @SerializedName straight onto the fields, so getter and setter names such as
 * isAdhoc or setAdhoc play no part in parsing.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalHeaderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * this model used to parse response of lstpersonal header
 */
public class LstPersonalHeader {

    @SerializedName("lblText")
    @Expose
    private String lblText;
    
    @SerializedName("FieldSectionId")
    @Expose
    private Integer fieldSectionId;
    
    @SerializedName("LinkOrder")
    @Expose
    private Integer linkOrder;
    
    /**
     * All four flags are boxed Booleans, so each is null, not false, when its key is missing;
     * Boolean.TRUE.equals(...) tests them without risking unboxing a null.
     */
    @SerializedName("Visibility")
    @Expose
    private Boolean visibility;
    @SerializedName("IsFilled")
    @Expose
    private Boolean isFilled;

    @SerializedName("IsAdhoc")
    @Expose
    private Boolean isAdhoc;

    @SerializedName("lblAppAhGroupText")
    @Expose
    private String lblAppAhGroupText;
    @SerializedName("AhGroupIconPath")
    @Expose
    private String ahGroupIconPath;

    public Integer getFieldSectionId() {
        return fieldSectionId;
    }

    public void setFieldSectionId(Integer fieldSectionId) {
        this.fieldSectionId = fieldSectionId;
    }

    public Integer getLinkOrder() {
        return linkOrder;
    }

    public void setLinkOrder(Integer linkOrder) {
        this.linkOrder = linkOrder;
    }

    public Boolean getVisibility() {
        return visibility;
    }

    public void setVisibility(Boolean visibility) {
        this.visibility = visibility;
    }

    public String getLblText() {
        return lblText;
    }

    public void setLblText(String lblText) {
        this.lblText = lblText;
    }

    public Boolean getIsFilled() {
        return isFilled;
    }

    public void setIsFilled(Boolean isFilled) {
        this.isFilled = isFilled;
    }

    /**
     * Returns Boolean rather than boolean, so bean tools that accept is-getters only for primitive
     * boolean may not treat this as a property; a missing key yields null here.
     */
    public Boolean isAdhoc() {
        return isAdhoc;
    }

    public void setAdhoc(Boolean adhoc) {
        isAdhoc = adhoc;
    }

    public String getLblAppAhGroupText() {
        return lblAppAhGroupText;
    }

    public void setLblAppAhGroupText(String lblAppAhGroupText) {
        this.lblAppAhGroupText = lblAppAhGroupText;
    }

    public String getAhGroupIconPath() {
        return ahGroupIconPath;
    }

    public void setAhGroupIconPath(String ahGroupIconPath) {
        this.ahGroupIconPath = ahGroupIconPath;
    }
}
