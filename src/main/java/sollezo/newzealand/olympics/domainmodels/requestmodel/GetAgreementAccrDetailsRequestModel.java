/*
 * Request for agreement details carrying a ConsentData flag with the shared contact, user and
 * header fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAgreementAccrDetailsRequestModel extends GetPersonalDataCommon{

    /**
     * Boxed, so it stays null until set and is then dropped by Gson's default settings.
     */
    @SerializedName("ConsentData")
    @Expose
    private Boolean consentData;

    public Boolean getConsentData() {
        return consentData;
    }

    public void setConsentData(Boolean consentData) {
        this.consentData = consentData;
    }

}
