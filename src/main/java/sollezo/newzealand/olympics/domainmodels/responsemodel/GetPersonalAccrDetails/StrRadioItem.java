/*
 * Holds one strKey and strVal text pair read by Gson, and is the element type of
 * LstPersonalDetail's strRadioItem list; either value stays null when its key is missing.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StrRadioItem {
    @SerializedName("strKey")
    @Expose
    private String strKey;
    @SerializedName("strVal")
    @Expose
    private String strVal;

    public String getStrKey() {
        return strKey;
    }

    public void setStrKey(String strKey) {
        this.strKey = strKey;
    }

    public String getStrVal() {
        return strVal;
    }

    public void setStrVal(String strVal) {
        this.strVal = strVal;
    }
}
