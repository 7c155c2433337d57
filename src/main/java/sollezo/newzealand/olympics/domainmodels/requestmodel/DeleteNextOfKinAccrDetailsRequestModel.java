/*
 * Request to delete one next-of-kin record, adding only its id to the contact, user and header
 * fields from GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteNextOfKinAccrDetailsRequestModel extends GetPersonalDataCommon {


    /**
     * Sent as NextOfKinId with a lower-case d, while EditKInListRequest sends NextOfKinID.
     */
    @SerializedName("NextOfKinId")
    @Expose
    private Integer nextOfKinId;

    public Integer getNextOfKinId() {
        return nextOfKinId;
    }

    public void setNextOfKinId(Integer nextOfKinId) {
        this.nextOfKinId = nextOfKinId;
    }


}
