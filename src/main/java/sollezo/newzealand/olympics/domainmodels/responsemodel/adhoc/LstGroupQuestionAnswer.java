/*
 * Describes one question inside a group together with its recorded answer. It carries identifiers,
 * answer text and value, an optional date, note and yes/no value, ordering, and Integer fields
 * named like flags, such as IsRequired and IncludeNote. Two nested lists hang off it, the
 * LstMultiChoiceOption entries and the DdlAnswerOption entries, and both start empty. Gson reads
 * and writes the private fields by their @SerializedName keys, while the accessors give plain
 * get/set access with no checks or derived values.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also walks both lists and the Object fields, so each element
 * and each held value must itself be Serializable for that to succeed. With no serialVersionUID
 * declared, changing the field set changes the derived version.
 */
public class LstGroupQuestionAnswer implements Serializable {

    /**
     * Empty by default. The setter stores the given list reference, so later changes to that list
     * show through this object.
     */
    @SerializedName("lstMultiChoiceOption")
    @Expose
    private List<LstMultiChoiceOption> lstMultiChoiceOption = new ArrayList<>();
    /**
     * Gson binds this by field, so the accessor names, which drop the "is" prefix, have no effect
     * on the JSON key.
     */
    @SerializedName("IsMultiSelected")
    @Expose
    private Boolean isMultiSelected;
    @SerializedName("MultiSelectedOptions")
    @Expose
    private String multiSelectedOptions;
    @SerializedName("AHAnswerID")
    @Expose
    private Integer aHAnswerID;
    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    @SerializedName("AHOptionId")
    @Expose
    private Integer aHOptionId;
    @SerializedName("AHAValue")
    @Expose
    private String aHAValue;
    @SerializedName("TidAHAnswer")
    @Expose
    private Integer tidAHAnswer;
    /**
     * Declared as Object, so after Gson parsing it holds whatever JSON type arrived: a date string
     * stays a String and a number becomes a Double. Callers must check the type before casting.
     */
    @SerializedName("AHADate")
    @Expose
    private Object aHADate;
    /**
     * A boxed Integer rather than a boolean, so an absent key leaves null, and unboxing it to int
     * without a null check throws NullPointerException.
     */
    @SerializedName("IsCompleted")
    @Expose
    private Integer isCompleted;
    @SerializedName("tidNote")
    @Expose
    private Integer tidNote;
    @SerializedName("Note")
    @Expose
    private Object note;
    /**
     * Also Object: a JSON true or false arrives as Boolean and a string as String, so read it with
     * an instanceof check.
     */
    @SerializedName("AHAYesNo")
    @Expose
    private Object aHAYesNo;
    @SerializedName("Answer")
    @Expose
    private String answer;
    /**
     * Repeats the group identifier that LstQuestionAnswer also holds. Nothing in these classes
     * keeps the two equal.
     */
    @SerializedName("GroupId")
    @Expose
    private Integer groupId;
    /**
     * Stored only. The class never sorts by it, so any ordering by this value happens outside it.
     */
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    @SerializedName("IsRequired")
    @Expose
    private Integer isRequired;
    @SerializedName("QuestionFormatId")
    @Expose
    private Integer questionFormatId;
    @SerializedName("QuestionHeader")
    @Expose
    private String questionHeader;
    /**
     * Boolean, unlike the Integer fields around it. Gson accepts JSON true/false or a string here,
     * but a JSON number fails parsing.
     */
    @SerializedName("IsYesNoSelected")
    @Expose
    private Boolean isYesNoSelected;
    @SerializedName("IncludeCompleted")
    @Expose
    private Integer includeCompleted;
    @SerializedName("Isdeleted")
    @Expose
    private Integer isdeleted;
    @SerializedName("IncludeNote")
    @Expose
    private Integer includeNote;
    @SerializedName("IncludeDate")
    @Expose
    private Integer includeDate;
    /**
     * Second nested list, empty by default like lstMultiChoiceOption. An explicit JSON null
     * replaces the empty list with null.
     */
    @SerializedName("ddlAnswerOption")
    @Expose
    private List<DdlAnswerOption> ddlAnswerOption = new ArrayList<>();

    public Boolean getMultiSelected() {
        return isMultiSelected;
    }

    public void setMultiSelected(Boolean multiSelected) {
        isMultiSelected = multiSelected;
    }

    public String getMultiSelectedOptions() {
        return multiSelectedOptions;
    }

    public void setMultiSelectedOptions(String multiSelectedOptions) {
        this.multiSelectedOptions = multiSelectedOptions;
    }

    public List<LstMultiChoiceOption> getLstMultiChoiceOption() {
        return lstMultiChoiceOption;
    }

    public void setLstMultiChoiceOption(List<LstMultiChoiceOption> lstMultiChoiceOption) {
        this.lstMultiChoiceOption = lstMultiChoiceOption;
    }

    public Integer getAHAnswerID() {
        return aHAnswerID;
    }

    public void setAHAnswerID(Integer aHAnswerID) {
        this.aHAnswerID = aHAnswerID;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public Integer getAHOptionId() {
        return aHOptionId;
    }

    public void setAHOptionId(Integer aHOptionId) {
        this.aHOptionId = aHOptionId;
    }

    public String getAHAValue() {
        return aHAValue;
    }

    public void setAHAValue(String aHAValue) {
        this.aHAValue = aHAValue;
    }

    public Integer getTidAHAnswer() {
        return tidAHAnswer;
    }

    public void setTidAHAnswer(Integer tidAHAnswer) {
        this.tidAHAnswer = tidAHAnswer;
    }

    public Object getAHADate() {
        return aHADate;
    }

    public void setAHADate(Object aHADate) {
        this.aHADate = aHADate;
    }

    public Integer getIsCompleted() {
        return isCompleted;
    }

    public void setIsCompleted(Integer isCompleted) {
        this.isCompleted = isCompleted;
    }

    public Integer getTidNote() {
        return tidNote;
    }

    public void setTidNote(Integer tidNote) {
        this.tidNote = tidNote;
    }

    public Object getAHAYesNo() {
        return aHAYesNo;
    }

    public void setAHAYesNo(Object aHAYesNo) {
        this.aHAYesNo = aHAYesNo;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Object getNote() {
        return note;
    }

    public void setNote(Object note) {
        this.note = note;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Integer isRequired) {
        this.isRequired = isRequired;
    }

    public Integer getQuestionFormatId() {
        return questionFormatId;
    }

    public void setQuestionFormatId(Integer questionFormatId) {
        this.questionFormatId = questionFormatId;
    }

    public String getQuestionHeader() {
        return questionHeader;
    }

    public void setQuestionHeader(String questionHeader) {
        this.questionHeader = questionHeader;
    }

    public Boolean getIsYesNoSelected() {
        return isYesNoSelected;
    }

    public void setIsYesNoSelected(Boolean isYesNoSelected) {
        this.isYesNoSelected = isYesNoSelected;
    }

    public Integer getIncludeCompleted() {
        return includeCompleted;
    }

    public void setIncludeCompleted(Integer includeCompleted) {
        this.includeCompleted = includeCompleted;
    }

    public Integer getIsdeleted() {
        return isdeleted;
    }

    public void setIsdeleted(Integer isdeleted) {
        this.isdeleted = isdeleted;
    }

    public Integer getIncludeNote() {
        return includeNote;
    }

    public void setIncludeNote(Integer includeNote) {
        this.includeNote = includeNote;
    }

    public Integer getIncludeDate() {
        return includeDate;
    }

    public void setIncludeDate(Integer includeDate) {
        this.includeDate = includeDate;
    }

    public List<DdlAnswerOption> getDdlAnswerOption() {
        return ddlAnswerOption;
    }

    public void setDdlAnswerOption(List<DdlAnswerOption> ddlAnswerOption) {
        this.ddlAnswerOption = ddlAnswerOption;
    }

}
