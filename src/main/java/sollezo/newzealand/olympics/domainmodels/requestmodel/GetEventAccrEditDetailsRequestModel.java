/*
 * Request for one event entry to edit, carrying ContactID and EventEntryID beside the header
 * fields. Unlike GetEventAccrDetailsRequestModel, both setters store the value passed in, so the
 * caller supplies the contact id.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEventAccrEditDetailsRequestModel extends GetPersonalHeaderDetailsRequestModel
{
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getEventEntryID() {
        return eventEntryID;
    }

    public void setEventEntryID(Integer eventEntryID) {
        this.eventEntryID = eventEntryID;
    }
}
