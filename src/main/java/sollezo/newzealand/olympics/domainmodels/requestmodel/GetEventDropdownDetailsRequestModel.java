/*
 * Request for event dropdown data, sending ContactID and TeamID with the header fields.
 * getContactID returns null until setContactID has run, because only that setter fills the field
 * from the preference store; TeamID is stored exactly as given.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sollezo.newzealand.olympics.utility.PreferenceManager;

public class GetEventDropdownDetailsRequestModel extends GetPersonalHeaderDetailsRequestModel
{

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("TeamID")
    @Expose
    private Integer teamID;

    public Integer getContactID()
    {
        return contactID;
    }

    // Ignores the argument and takes the stored contact id.
    public void setContactID(Integer contactID)
    {
        this.contactID = PreferenceManager.getInstance().getIntValue("contact_id");
    }

    public Integer getTeamID() {
        return teamID;
    }

    public void setTeamID(Integer teamID) {
        this.teamID = teamID;
    }
}
