/*
 * Represents one selectable option of a multiple-choice question: its identifiers, the question it
 * points to, its sort position, its option text and a selection flag. Gson maps each private field
 * by its @SerializedName key, and the accessors read and write the fields unchanged.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable lets it travel inside LstGroupQuestionAnswer's serialized option list. For
 * that to work, the Object-typed optionName must also hold a Serializable value.
 */
public class LstMultiChoiceOption implements Serializable {

    @SerializedName("AHOptionID")
    @Expose
    private Integer aHOptionID;
    /**
     * Holds a question id per option. Nothing here checks it against the QuestionId of the
     * LstGroupQuestionAnswer that lists it.
     */
    @SerializedName("AHQuestionID")
    @Expose
    private Integer aHQuestionID;
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("tidAHOption")
    @Expose
    private Integer tidAHOption;
    @SerializedName("IsDeleted")
    @Expose
    private Integer isDeleted;
    @SerializedName("AHOption")
    @Expose
    private String aHOption;
    /**
     * Object-typed alongside the String AHOption, so Gson keeps whatever JSON type arrives and
     * callers must check it before use.
     */
    @SerializedName("OptionName")
    @Expose
    private Object optionName;
    /**
     * Boxed Boolean, so an absent key yields null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("IsSelected")
    @Expose
    private Boolean isSelected;

    public Integer getAHOptionID() {
        return aHOptionID;
    }

    public void setAHOptionID(Integer aHOptionID) {
        this.aHOptionID = aHOptionID;
    }

    public Integer getAHQuestionID() {
        return aHQuestionID;
    }

    public void setAHQuestionID(Integer aHQuestionID) {
        this.aHQuestionID = aHQuestionID;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getTidAHOption() {
        return tidAHOption;
    }

    public void setTidAHOption(Integer tidAHOption) {
        this.tidAHOption = tidAHOption;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getAHOption() {
        return aHOption;
    }

    public void setAHOption(String aHOption) {
        this.aHOption = aHOption;
    }

    public Object getOptionName() {
        return optionName;
    }

    public void setOptionName(Object optionName) {
        this.optionName = optionName;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

}
