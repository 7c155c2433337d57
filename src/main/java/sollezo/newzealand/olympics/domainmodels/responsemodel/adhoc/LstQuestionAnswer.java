/*
 * Groups questions under one header: a group id, a link order and header text, plus the list of
 * LstGroupQuestionAnswer entries in that group. Each instance sits in GetAdhocRequest's top-level
 * list, and Gson fills the fields from the matching JSON keys.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LstQuestionAnswer  implements Serializable {

    /**
     * Empty by default. An explicit JSON null, or a null passed to the setter, leaves the getter
     * returning null.
     */
    @SerializedName("lstGroupQuestionAnswer")
    @Expose
    private List<LstGroupQuestionAnswer> lstGroupQuestionAnswer = new ArrayList<>();
    @SerializedName("GroupHeader")
    @Expose
    private String groupHeader;
    @SerializedName("GroupId")
    @Expose
    private Integer groupId;
    /**
     * Stored as given. The class does not reorder groups by it.
     */
    @SerializedName("LinkOrder")
    @Expose
    private Integer linkOrder;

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

    public List<LstGroupQuestionAnswer> getLstGroupQuestionAnswer() {
        return lstGroupQuestionAnswer;
    }

    public void setLstGroupQuestionAnswer(List<LstGroupQuestionAnswer> lstGroupQuestionAnswer) {
        this.lstGroupQuestionAnswer = lstGroupQuestionAnswer;
    }
}
