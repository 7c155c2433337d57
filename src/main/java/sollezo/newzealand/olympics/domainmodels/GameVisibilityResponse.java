/*
 * Holds three Boolean visibility flags that Gson maps from JSON. A key missing from the JSON
 * leaves its flag null, so callers must allow for null as well as true and false.
 */
package sollezo.newzealand.olympics.domainmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameVisibilityResponse {

    /**
     * The "IsMyTeamVisible" key maps here, and the getter keeps the "Is" prefix.
     */
    @SerializedName("IsMyTeamVisible")
    @Expose
    private Boolean isMyTeamVisible;
    @SerializedName("IsAgreement")
    @Expose
    private Boolean isAgreement;
    @SerializedName("IsInformation")
    @Expose
    private Boolean isInformation;

    public Boolean getIsMyTeamVisible() {
        return isMyTeamVisible;
    }

    public void setIsMyTeamVisible(Boolean isMyTeamVisible) {
        this.isMyTeamVisible = isMyTeamVisible;
    }

    public Boolean getIsAgreement() {
        return isAgreement;
    }

    public void setIsAgreement(Boolean isAgreement) {
        this.isAgreement = isAgreement;
    }

    public Boolean getIsInformation() {
        return isInformation;
    }

    public void setIsInformation(Boolean isInformation) {
        this.isInformation = isInformation;
    }

}
