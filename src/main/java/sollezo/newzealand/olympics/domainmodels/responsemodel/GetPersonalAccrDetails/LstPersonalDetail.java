/*
 * Describes one entry of a dynamic form as Gson reads it from JSON: its field name and section,
 * its control type and link order, whether it is visible and required, its label, and the choices
 * or value it holds. Choices arrive either as DropdownDatum items with a SelectedItemValue or as
 * StrRadioItem key and value pairs, while textData carries free content. The class only stores
 * these values, and it neither sorts by LinkOrder nor acts on Visibility or IsRequired.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LstPersonalDetail {

    @SerializedName("FieldIdName")
    @Expose
    private String fieldIdName;
    @SerializedName("FieldSectionId")
    @Expose
    private Integer fieldSectionId;
    @SerializedName("ControlTypeId")
    @Expose
    private Integer controlTypeId;
    @SerializedName("LinkOrder")
    @Expose
    private Integer linkOrder;
    @SerializedName("Visibility")
    @Expose
    private Boolean visibility;
    @SerializedName("IsRequired")
    @Expose
    private Boolean isRequired;
    /**
     * Starts empty, so an absent key needs no null check, whereas strRadioItem has no initializer
     * and stays null without its key.
     */
    @SerializedName("DropdownData")
    @Expose
    private List<DropdownDatum> dropdownData = new ArrayList<DropdownDatum>();
    @SerializedName("SelectedItemValue")
    @Expose
    private Integer selectedItemValue;
    /**
     * textData takes any JSON shape, such as String, Double, a map, a list or null, so check its
     * type before casting.
     */
    @SerializedName("textData")
    @Expose
    private Object textData;
    /**
     * The keys textData, lblText and strRadioItem begin in lower case, and the match is exact, so
     * changing their case leaves these fields unfilled.
     */
    @SerializedName("lblText")
    @Expose
    private String lblText;
    @SerializedName("strRadioItem")
    @Expose
    private List<StrRadioItem> strRadioItem;
    @SerializedName("HandedSelected")
    @Expose
    private String handedSelected;

    public String getFieldIdName() {
        return fieldIdName;
    }

    public void setFieldIdName(String fieldIdName) {
        this.fieldIdName = fieldIdName;
    }

    public Integer getFieldSectionId() {
        return fieldSectionId;
    }

    public void setFieldSectionId(Integer fieldSectionId) {
        this.fieldSectionId = fieldSectionId;
    }

    public Integer getControlTypeId() {
        return controlTypeId;
    }

    public void setControlTypeId(Integer controlTypeId) {
        this.controlTypeId = controlTypeId;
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

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public List<DropdownDatum> getDropdownData() {
        return dropdownData;
    }

    public void setDropdownData(List<DropdownDatum> dropdownData) {
        this.dropdownData = dropdownData;
    }

    public Integer getSelectedItemValue() {
        return selectedItemValue;
    }

    public void setSelectedItemValue(Integer selectedItemValue) {
        this.selectedItemValue = selectedItemValue;
    }

    public Object getTextData() {
        return textData;
    }

    public void setTextData(Object textData) {
        this.textData = textData;
    }

    public String getLblText() {
        return lblText;
    }

    public void setLblText(String lblText) {
        this.lblText = lblText;
    }

    /**
     * Returns the stored list itself, or null when the JSON had no strRadioItem key.
     */
    public List<StrRadioItem> getStrRadioItem() {
        return strRadioItem;
    }

    public void setStrRadioItem(List strRadioItem) {
        this.strRadioItem = strRadioItem;
    }

    public String getHandedSelected() {
        return handedSelected;
    }

    public void setHandedSelected(String handedSelected) {
        this.handedSelected = handedSelected;
    }

}
