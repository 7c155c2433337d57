/*
 * Keeps only the Value of a category entry; Gson skips every other key in the JSON, Key included.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrpCategory {

    @SerializedName("Value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
