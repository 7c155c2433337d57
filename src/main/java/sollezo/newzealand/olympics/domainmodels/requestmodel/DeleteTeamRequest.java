/*
 * Request body that names the team to delete as TeamId, alongside anything inherited from
 * GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteTeamRequest extends GetPersonalDataCommon {

    @SerializedName("TeamId")
    @Expose
    private Integer teamId;

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }
}
