/*
 * One item of the lstGridSport list in GetSportsDataResponse: a string key and value pair plus two
 * flags, each filled by Gson from the JSON key in its @SerializedName. The accessors only read and
 * replace fields.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.sports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstGridSport implements Serializable {
    /**
     * Boolean wrappers stay null when the key is absent, so treat null apart from false before
     * unboxing, or a NullPointerException follows.
     */
    @SerializedName("CanDelete")
    @Expose
    private Boolean canDelete;
    @SerializedName("strKey")
    @Expose
    private String strKey;
    @SerializedName("strVal")
    @Expose
    private String strVal;
    @SerializedName("IsSelected")
    @Expose
    private Boolean isSelected;

    public Boolean getCanDelete() {
        return canDelete;
    }

    public void setCanDelete(Boolean canDelete) {
        this.canDelete = canDelete;
    }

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

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

}
