/*
 * Request to delete one event entry, adding only the entry id to the contact, user and game ids
 * from GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteEventAccrDetailsRequestModel extends GetPersonalDataCommon
{


    /**
     * Boxed, so it stays null until set, and Gson's default settings leave a null out of the JSON.
     */
    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;

    public Integer getEventEntryID() {
        return eventEntryID;
    }

    public void setEventEntryID(Integer eventEntryID) {
        this.eventEntryID = eventEntryID;
    }


}
