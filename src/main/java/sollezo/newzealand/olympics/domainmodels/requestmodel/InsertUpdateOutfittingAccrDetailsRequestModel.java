/*
 * Models the JSON body for saving outfitting details. It has a personal-detail flag and a list of
 * LstOutfitting items taken from the matching response model, plus the inherited
 * GetPersonalDataCommon fields. Gson uses the @SerializedName keys.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.LstOutfitting;

public class InsertUpdateOutfittingAccrDetailsRequestModel extends GetPersonalDataCommon {

    @SerializedName("IsPersonalDetail")
    @Expose
    private Boolean isPersonalDetail;

    /**
     * Starts as an empty ArrayList, so Gson sends [] when nothing is added. The key is dropped
     * only if null is set.
     */
    @SerializedName("lstOutfitting")
    @Expose
    private List<LstOutfitting> lstOutfitting = new ArrayList<LstOutfitting>();

    /**
     * @return The lstOutfitting
     */
    public List<LstOutfitting> getLstOutfitting() {
        // Returns the stored list, not a copy.
        return lstOutfitting;
    }

    /**
     * @param lstOutfitting The lstOutfitting
     */
    public void setLstOutfitting(List<LstOutfitting> lstOutfitting) {
        this.lstOutfitting = lstOutfitting;
    }

    /**
     * @return The isPersonalDetail
     */
    public Boolean getIsPersonalDetail() {
        return isPersonalDetail;
    }

    /**
     * @param isPersonalDetail The IsPersonalDetail
     */
    public void setIsPersonalDetail(Boolean isPersonalDetail) {
        this.isPersonalDetail = isPersonalDetail;
    }
}
