/*
 * Key/Value pair Gson fills from the outfitting response; it has no setters, so each value comes
 * only from the JSON and is null when absent.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CboSize {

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
