/*
 * Builds the social-login request body, adding an email and a social type code to the fields of
 * GetPersonalHeaderDetailsRequestModel.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialLoginApi extends GetPersonalHeaderDetailsRequestModel {

    @SerializedName("Email")
    @Expose
    private String email;
    /**
     * The code is an Integer whose values are not defined here. If left null, Gson leaves the key
     * out.
     */
    @SerializedName("SocialType")
    @Expose
    private Integer socialType;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getSocialType() {
        return socialType;
    }

    public void setSocialType(Integer socialType) {
        this.socialType = socialType;
    }
}
