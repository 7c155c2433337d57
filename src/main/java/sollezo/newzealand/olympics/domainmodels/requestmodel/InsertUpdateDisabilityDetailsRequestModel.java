/*
 * Request to insert or update a contact's disability details: DisabilityTypeId plus two check
 * values, with ContactID and the header fields. It extends only
 * GetPersonalHeaderDetailsRequestModel, so the caller must set ContactID; nothing here loads it
 * from preferences.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertUpdateDisabilityDetailsRequestModel extends GetPersonalHeaderDetailsRequestModel {

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("DisabilityTypeId")
    @Expose
    private Integer disabilityTypeId;

    /**
     * chkWheelChair and chkGuideDog are Integer rather than Boolean and are sent under these
     * lower-case names; null values are dropped under Gson's default settings.
     */
    @SerializedName("chkWheelChair")
    @Expose
    private Integer chkWheelChair;

    @SerializedName("chkGuideDog")
    @Expose
    private Integer chkGuideDog;

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getDisabilityTypeId() {
        return disabilityTypeId;
    }

    public void setDisabilityTypeId(Integer disabilityTypeId) {
        this.disabilityTypeId = disabilityTypeId;
    }

    public Integer getChkWheelChair() {
        return chkWheelChair;
    }

    public void setChkWheelChair(Integer chkWheelChair) {
        this.chkWheelChair = chkWheelChair;
    }

    public Integer getChkGuideDog() {
        return chkGuideDog;
    }

    public void setChkGuideDog(Integer chkGuideDog) {
        this.chkGuideDog = chkGuideDog;
    }


}
