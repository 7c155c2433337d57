/*
 * One admin group choice; only its Value text is mapped, and Gson drops every other JSON key.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DrpAdminGroup {

    @SerializedName("Value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }
}
