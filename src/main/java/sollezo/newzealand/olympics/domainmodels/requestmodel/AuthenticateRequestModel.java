/*
 * Carries login details (user name, password, pin, device token and OS id) on top of the shared
 * header values from GetPersonalHeaderDetailsRequestModel; each accessor simply reads or writes
 * its own field.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthenticateRequestModel extends  GetPersonalHeaderDetailsRequestModel
{

    @SerializedName("OSID")
    @Expose
    private Integer oSID;
    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;

    protected  String UserName;
    protected String Password;
    protected String Pin;

    public Integer getoSID() {
        return oSID;
    }

    public void setoSID(Integer oSID) {
        this.oSID = oSID;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }
}
