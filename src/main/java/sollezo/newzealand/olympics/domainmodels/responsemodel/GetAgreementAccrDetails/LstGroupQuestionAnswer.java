/*
 * Groups questions under one header: a group id, a header text, a link order value and the nested
 * list of LstGroupQuestionAnswer_ entries. Gson fills it through the @SerializedName keys; unlike
 * the response roots it does not implement Serializable.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LstGroupQuestionAnswer {
    @SerializedName("GroupId")
    @Expose
    private Integer groupId;
    @SerializedName("GroupHeader")
    @Expose
    private String groupHeader;
    /**
     * The JSON key repeats the class name, but the elements are LstGroupQuestionAnswer_ objects;
     * the list starts empty, so a missing key gives an empty list.
     */
    @SerializedName("lstGroupQuestionAnswer")
    @Expose
    private List<LstGroupQuestionAnswer_> lstGroupQuestionAnswer = new ArrayList<>();
    @SerializedName("LinkOrder")
    @Expose
    private Integer linkOrder;

    /**
     * Only stored and returned here; this class does not order anything by it.
     */
    public Integer getLinkOrder() {
        return linkOrder;
    }

    public void setLinkOrder(Integer linkOrder) {
        this.linkOrder = linkOrder;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public String getGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(String groupHeader) {
        this.groupHeader = groupHeader;
    }

    public List<LstGroupQuestionAnswer_> getLstGroupQuestionAnswer() {
        return lstGroupQuestionAnswer;
    }

    public void setLstGroupQuestionAnswer(List<LstGroupQuestionAnswer_> lstGroupQuestionAnswer) {
        this.lstGroupQuestionAnswer = lstGroupQuestionAnswer;
    }

}
