/*
 * Write-only Gson body for a forgot-password request. The caller fills tenant, email and first and
 * last name through setters, and Gson writes them under TenantId, EmailId, FirstName and LastName.
 * A field that is never set stays null, and default Gson leaves null fields out of the JSON.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stands alone, like LogoutRequestModel: no one is logged in yet, so no ids are sent.
 */
public class ForgotPasswordRequestModel {

    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("EmailId")
    @Expose
    private String emailId;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
