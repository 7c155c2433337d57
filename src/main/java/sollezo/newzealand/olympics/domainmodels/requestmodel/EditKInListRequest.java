/*
 * Request that names one next-of-kin record by NextOfKinID, sent together with the contact, user
 * and header fields from GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditKInListRequest extends GetPersonalDataCommon
{


    @SerializedName("NextOfKinID")
    @Expose
    Integer nextOfKinID;

    public Integer getNextOfKinID() {
        return nextOfKinID;
    }

    public void setNextOfKinID(Integer nextOfKinID) {
        this.nextOfKinID = nextOfKinID;
    }


}
