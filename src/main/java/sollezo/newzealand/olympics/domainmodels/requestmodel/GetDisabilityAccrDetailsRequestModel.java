/*
 * Request for disability details; it extends only the header model, so the caller must set
 * ContactID itself, and the value is sent as given.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDisabilityAccrDetailsRequestModel extends GetPersonalHeaderDetailsRequestModel{

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }
}
