/*
 * Models one question within a group: its ids, sort order, display settings, the stored answer
 * values and a list of answer options. IsRequired, IncludeCompleted, IncludeNote, IncludeDate,
 * IsCompleted and Isdeleted are held as Integers rather than booleans, while IsYesNoSelected is a
 * Boolean and AHAYesNo an untyped Object. Gson fills the fields through their @SerializedName keys
 * and uses the fields directly, so the getter and setter names play no part in parsing.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LstGroupQuestionAnswer_ {

    @SerializedName("QuestionId")
    @Expose
    private Integer questionId;
    /**
     * Holds the group id again at question level; the class does not check it against the
     * enclosing group's id.
     */
    @SerializedName("GroupId")
    @Expose
    private Integer groupId;
    @SerializedName("SortOrder")
    @Expose
    private Integer sortOrder;
    /**
     * These Integer flags need a JSON number: Gson rejects a JSON true or false here with a parse
     * error, and leaves null when the key is absent.
     */
    @SerializedName("IsRequired")
    @Expose
    private Integer isRequired;
    @SerializedName("IncludeCompleted")
    @Expose
    private Integer includeCompleted;
    @SerializedName("IncludeNote")
    @Expose
    private Integer includeNote;
    @SerializedName("IncludeDate")
    @Expose
    private Integer includeDate;
    @SerializedName("QuestionFormatId")
    @Expose
    private Integer questionFormatId;
    @SerializedName("QuestionHeader")
    @Expose
    private String questionHeader;
    @SerializedName("AHAnswerID")
    @Expose
    private Integer aHAnswerID;
    @SerializedName("AHOptionId")
    @Expose
    private Integer aHOptionId;
    /**
     * AHAValue is an Integer, so a decimal such as 2.5 cannot be stored and fails to parse.
     */
    @SerializedName("AHAValue")
    @Expose
    private Integer aHAValue;
    @SerializedName("TidAHAnswer")
    @Expose
    private Integer tidAHAnswer;
    /**
     * Object-typed: a JSON string arrives as a String, a number as a Double, and null stays null;
     * callers must check the type before casting.
     */
    @SerializedName("AHADate")
    @Expose
    private Object aHADate;
    @SerializedName("IsCompleted")
    @Expose
    private Integer isCompleted;
    @SerializedName("tidNote")
    @Expose
    private Integer tidNote;
    @SerializedName("AHAYesNo")
    @Expose
    private Object aHAYesNo;
    /**
     * Boxed Boolean, so it is null, not false, when the key is missing.
     */
    @SerializedName("IsYesNoSelected")
    @Expose
    private Boolean isYesNoSelected;
    @SerializedName("Answer")
    @Expose
    private String answer;
    @SerializedName("Note")
    @Expose
    private Object note;
    /**
     * Starts as an empty list; a missing key keeps it empty, while an explicit JSON null sets it
     * to null.
     */
    @SerializedName("ddlAnswerOption")
    @Expose
    private List<DdlAnswerOption> ddlAnswerOption = new ArrayList<>();
    @SerializedName("Isdeleted")
    @Expose
    private Integer isdeleted;

    /**
     * Returns the live list rather than a copy.
     */
    public List<DdlAnswerOption> getDdlAnswerOption() {
        return ddlAnswerOption;
    }

    public void setDdlAnswerOption(List<DdlAnswerOption> ddlAnswerOption) {
        this.ddlAnswerOption = ddlAnswerOption;
    }

    /**
     * The capital AH in these accessor names mirrors the JSON keys; the backing fields start with
     * a lower-case a.
     */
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

    public Integer getAHAValue() {
        return aHAValue;
    }

    public void setAHAValue(Integer aHAValue) {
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

    /**
     * Returns the boxed value; comparing it as getIsCompleted() == 1 unboxes it and throws
     * NullPointerException when the key was absent.
     */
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

    /**
     * Same null rule as the other flags: check for null before comparing with a number.
     */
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

    /**
     * The field and key spell Isdeleted with a lower-case d, so the accessors keep that spelling.
     */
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

    /**
     * Like the other Include flags, null when the key is missing.
     */
    public Integer getIncludeDate() {
        return includeDate;
    }

    public void setIncludeDate(Integer includeDate) {
        this.includeDate = includeDate;
    }
}
