/*
 * Extends GetPersonalDataCommon with a SportDisciplineId string that Gson reads and writes under
 * the key SportDisciplineId; Gson also serializes the inherited fields alongside it.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateMaintainSportModel extends GetPersonalDataCommon {
     @SerializedName("SportDisciplineId")
     @Expose
     private String sportDisciplineId;

    public String getSportDisciplineId() {
        return sportDisciplineId;
    }

    public void setSportDisciplineId(String sportDisciplineId) {
        this.sportDisciplineId = sportDisciplineId;
    }
}
