/*
 * Key/Value pair from the email details response; because it is Serializable it can be passed as a
 * Serializable extra, and a missing JSON key leaves null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DrpEmailType implements Serializable {

    @SerializedName("Key")
    @Expose
    private Integer key;
    @SerializedName("Value")
    @Expose
    private String value;

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
