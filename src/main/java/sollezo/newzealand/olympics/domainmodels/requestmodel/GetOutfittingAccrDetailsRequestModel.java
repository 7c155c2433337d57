/*
 * Request for outfitting details with an IsPersonalDetail flag on top of the shared contact, user
 * and header fields; the flag is boxed and stays null until set.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOutfittingAccrDetailsRequestModel extends GetPersonalDataCommon {

    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;

    public Boolean getIsPersonalDetail() {
        return isPersonalDetail;
    }

    public void setIsPersonalDetail(Boolean isPersonalDetail) {
        this.isPersonalDetail = isPersonalDetail;
    }

}
