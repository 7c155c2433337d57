/*
 * Wraps a list of LstTeamList entries from the team response model under the JSON key lstTeamList
 * for a save request. It also carries the GetPersonalDataCommon fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails.LstTeamList;

public class InsertUpdateTeamMemberRequest extends GetPersonalDataCommon{

    /**
     * Has no initialiser, so the field is null until set, and Gson then leaves the key out.
     */
    @SerializedName("lstTeamList")
    @Expose
    List<LstTeamList>lstTeamLists;

    public List<LstTeamList> getLstTeamLists() {
        return lstTeamLists;
    }

    public void setLstTeamLists(List<LstTeamList> lstTeamLists) {
        this.lstTeamLists = lstTeamLists;
    }
}
