/*
 * Request to delete one sport discipline entry, adding its id to the shared contact, user and
 * header fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteSportsDetails extends GetPersonalDataCommon
{
    /**
     * Held as a String and sent as SportDisciplineId; the Java field and accessor names differ
     * from that JSON key.
     */
    @SerializedName("SportDisciplineId")
    @Expose
    private String sportDisplineId;

    public String getSportDisplineId() {
        return sportDisplineId;
    }

    public void setSportDisplineId(String sportDisplineId) {
        this.sportDisplineId = sportDisplineId;
    }
}
