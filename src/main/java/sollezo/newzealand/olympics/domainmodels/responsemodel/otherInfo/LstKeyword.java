/*
 * One keyword that Gson reads from the Keyword JSON key; it is Serializable, so it can be passed
 * as a Serializable extra.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstKeyword implements Serializable {

    @SerializedName("Keyword")
    @Expose
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
