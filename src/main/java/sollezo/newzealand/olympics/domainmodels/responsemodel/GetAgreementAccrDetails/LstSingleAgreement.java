/*
 * Models one agreement: its id, title, text, file name and file path, the agree flag, a list of
 * question answers and an untyped ad hoc answer value. It is Serializable, so Java serialization
 * of it also needs every list element and whatever lstAdhocAllQuestionAnswer holds to be
 * serializable.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstQuestionAnswer;

public class LstSingleAgreement implements Serializable {
    @SerializedName("AgreementId")
    @Expose
    private Integer agreementId;
    @SerializedName("AgreementTitle")
    @Expose
    private String agreementTitle;
    @SerializedName("AgreementText")
    @Expose
    private String agreementText;
    @SerializedName("AgreementFile")
    @Expose
    private String agreementFile;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
     */
    @SerializedName("chkAgree")
    @Expose
    private Boolean chkAgree;
    /**
     * This key matches the one in LstGroupQuestionAnswer, but the elements here are the ad hoc
     * LstQuestionAnswer type, not this package's group classes; the list starts empty.
     */
    @SerializedName("lstGroupQuestionAnswer")
    @Expose
    private List<LstQuestionAnswer> lstGroupQuestionAnswer = new ArrayList<>();
    /**
     * Typed Object, so Gson stores a JSON array as a list and a JSON object as a map; callers must
     * cast by checking the runtime type.
     */
    @SerializedName("lstAdhocAllQuestionAnswer")
    @Expose
    private Object lstAdhocAllQuestionAnswer;
    /**
     * Kept apart from AgreementFile; this class does not join the two values.
     */
    @SerializedName("AgreementFilePath")
    @Expose
    private String agreementFilePath;
    public String getAgreementFilePath() {
        return agreementFilePath;
    }

    public void setAgreementFilePath(String agreementFilePath) {
        this.agreementFilePath = agreementFilePath;
    }


    public Integer getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(Integer agreementId) {
        this.agreementId = agreementId;
    }

    public String getAgreementTitle() {
        return agreementTitle;
    }

    public void setAgreementTitle(String agreementTitle) {
        this.agreementTitle = agreementTitle;
    }

    public String getAgreementText() {
        return agreementText;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    public String getAgreementFile() {
        return agreementFile;
    }

    public void setAgreementFile(String agreementFile) {
        this.agreementFile = agreementFile;
    }

    public Boolean getChkAgree() {
        return chkAgree;
    }

    public void setChkAgree(Boolean chkAgree) {
        this.chkAgree = chkAgree;
    }

    /**
     * Returns the stored list itself, so changes through it affect this agreement.
     */
    public List<LstQuestionAnswer> getLstGroupQuestionAnswer() {
        return lstGroupQuestionAnswer;
    }

    public void setLstGroupQuestionAnswer(List<LstQuestionAnswer> lstGroupQuestionAnswer) {
        this.lstGroupQuestionAnswer = lstGroupQuestionAnswer;
    }

    public Object getLstAdhocAllQuestionAnswer() {
        return lstAdhocAllQuestionAnswer;
    }

    public void setLstAdhocAllQuestionAnswer(Object lstAdhocAllQuestionAnswer) {
        this.lstAdhocAllQuestionAnswer = lstAdhocAllQuestionAnswer;
    }

}
