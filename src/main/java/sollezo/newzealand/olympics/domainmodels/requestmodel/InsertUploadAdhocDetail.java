package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstQuestionAnswer;

/**
 * Both the request and the response of the ad-hoc save: the request carries the answered question
 * groups, the response Status and ErrorMessage.
 */
public class InsertUploadAdhocDetail extends GetPersonalDataCommon {

    @SerializedName("lstQuestionAnswer")
    @Expose
    private List<LstQuestionAnswer> lstQuestionAnswer;
    @SerializedName("ErrorMessage")
    @Expose
    private String errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public void setLstQuestionAnswer(List<LstQuestionAnswer> lstQuestionAnswer) {
        this.lstQuestionAnswer = lstQuestionAnswer;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }
}
