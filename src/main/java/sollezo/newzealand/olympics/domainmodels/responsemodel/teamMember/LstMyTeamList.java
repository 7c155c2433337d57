package sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * One member of the user's team. TeamMemberFragment filters the list by calling equals with a
 * probe built from the filter inputs, so equals is a filter match rather than an identity test.
 */
public class LstMyTeamList {

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Sport")
    @Expose
    private String sport;
    @SerializedName("Team")
    @Expose
    private String team;
    @SerializedName("SelectionStatus")
    @Expose
    private String selectionStatus;
    @SerializedName("Function")
    @Expose
    private String function;
    @SerializedName("AdminGroup")
    @Expose
    private String adminGroup;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("ThumbnailProfileImage")
    @Expose
    private String thumbnailProfileImage;
    @SerializedName("FullSizeProfileImage")
    @Expose
    private String fullSizeProfileImage;

    public Integer getContactID() {
        return contactID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public String getSelectionStatus() {
        return selectionStatus;
    }

    public void setSelectionStatus(String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setAdminGroup(String adminGroup) {
        this.adminGroup = adminGroup;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getThumbnailProfileImage() {
        return thumbnailProfileImage;
    }

    public String getFullSizeProfileImage() {
        return fullSizeProfileImage;
    }

    /**
     * True when this member passes the filter held in the probe: the probe's name, when not
     * empty, is part of this name (ignoring case), each non-null probe field among admin group,
     * selection status and function equals this member's value, and the probe's sport and team
     * are each one of this member's sports and teams (listed as "Swimming, Hockey").
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LstMyTeamList)) return false;
        LstMyTeamList probe = (LstMyTeamList) o;
        if (probe.name != null && !probe.name.isEmpty()
                && (name == null || !name.toLowerCase().contains(probe.name.toLowerCase())))
            return false;
        return matches(probe.adminGroup, adminGroup) && listed(probe.sport, sport) && listed(probe.team, team)
                && matches(probe.selectionStatus, selectionStatus) && matches(probe.function, function);
    }

    private static boolean matches(String wanted, String actual) {
        return wanted == null || wanted.equals(actual);
    }

    /** Like matches, for a value that lists several entries ("Swimming, Hockey"). */
    private static boolean listed(String wanted, String list) {
        return matches(wanted, list) || list != null && Arrays.asList(list.split(", ")).contains(wanted);
    }
}
