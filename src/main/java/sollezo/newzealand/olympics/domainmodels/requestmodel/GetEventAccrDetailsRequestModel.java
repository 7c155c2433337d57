/*
 * Request for event details that sends ContactID beside the header fields inherited from
 * GetPersonalHeaderDetailsRequestModel.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sollezo.newzealand.olympics.utility.PreferenceManager;

public class GetEventAccrDetailsRequestModel extends GetPersonalHeaderDetailsRequestModel
{

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;

    /**
     * Returns null until setContactID has run, since that setter is the only place the field is
     * filled.
     */
    public Integer getContactID()
    {
        return contactID;
    }

    // Ignores the argument and takes the stored contact id.
    public void setContactID(Integer contactID)
    {
        this.contactID = PreferenceManager.getInstance().getIntValue("contact_id");
    }
}
