/*
 * Holds the three visibility flags of GameVisibilityResponse plus a consent flag and two profile
 * image strings, all mapped from JSON by Gson. Every flag is a Boolean, so a missing key reads as
 * null rather than false.
 */
package sollezo.newzealand.olympics.domainmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameVisibilityNewResponse {

    @SerializedName("IsMyTeamVisible")
    @Expose
    private Boolean isMyTeamVisible;
    @SerializedName("IsAgreement")
    @Expose
    private Boolean isAgreement;
    @SerializedName("IsInformation")
    @Expose
    private Boolean isInformation;
    /**
     * The consent flag and both image fields are public, so code can read them directly as well as
     * through the accessors.
     */
    @SerializedName("IsConsent")
    @Expose
    public Boolean isConsent;
    @SerializedName("FullSizeProfileImage")
    @Expose
    public String fullSizeProfileImage;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    public String thumbnailProfileImage;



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

    public String getFullSizeProfileImage() {
        return fullSizeProfileImage;
    }

    public void setFullSizeProfileImage(String fullSizeProfileImage) {
        this.fullSizeProfileImage = fullSizeProfileImage;
    }

    public String getThumbnailProfileImage() {
        return thumbnailProfileImage;
    }

    public void setThumbnailProfileImage(String thumbnailProfileImage) {
        this.thumbnailProfileImage = thumbnailProfileImage;
    }

    /**
     * The accessors drop the "Is" prefix used by the other flag getters and are named getConsent
     * and setConsent.
     */
    public Boolean getConsent() {
        return isConsent;
    }

    public void setConsent(Boolean consent) {
        isConsent = consent;
    }
}
