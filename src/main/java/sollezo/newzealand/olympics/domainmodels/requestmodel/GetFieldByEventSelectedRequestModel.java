/*
 * Request sent once an event is picked, carrying ContactID and EventID with the header fields.
 * Both setters store the value passed in, and a field never set stays null.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFieldByEventSelectedRequestModel extends GetPersonalHeaderDetailsRequestModel
{

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;

    @SerializedName("EventID")
    @Expose
    private Integer eventID;

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getEventID() {
        return eventID;
    }

    public void setEventID(Integer eventID) {
        this.eventID = eventID;
    }
}
