/*
 * One item of the lstSportChkBox list in GetSportsDataResponse, filled by Gson from the keys in
 * its @SerializedName annotations. Its fields and keys are the same as LstGridSport, but the two
 * are distinct types and cannot stand in for each other.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.sports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstSportChkBox implements Serializable {
    @SerializedName("CanDelete")
    @Expose
    private Boolean canDelete;
    @SerializedName("strKey")
    @Expose
    private String strKey;
    @SerializedName("strVal")
    @Expose
    private String strVal;
    /**
     * Null when the key is absent; a JSON string is read with Boolean.parseBoolean, so only "true"
     * (any case) gives true.
     */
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
