/*
 * Gson response of the forgot-password call: getStatus reports success, and getErrorMessage
 * returns the server's message untyped as Object, or null when absent.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordResponseModel {

    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Object getErrorMessage() {
        return errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }
}
