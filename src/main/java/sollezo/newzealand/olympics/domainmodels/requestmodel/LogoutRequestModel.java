package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stands alone rather than extending GetPersonalDataCommon. UserID here is a String, so it
 * serialises quoted, while SaveGetPersonalDetailRequest sends UserID as an Integer.
 */
public class LogoutRequestModel {
    /**
     * Boxed Integer, so a null is left out under default Gson.
     */
    @SerializedName("OSID")
    @Expose
    private Integer oSID;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("UserID")
    @Expose
    private String userID;

    /**
     * @return The userID
     */
    public String getUserID() {
        return userID;
    }

    /**
     * @param userID The UserID
     */
    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * @return The tenantId
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * @param tenantId The TenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * @return The oSID
     */
    public Integer getOSID() {
        return oSID;
    }

    /**
     * @param oSID The OSID
     */
    public void setOSID(Integer oSID) {
        this.oSID = oSID;
    }
}
