/*
 * Carries one JSON response as a Gson-mapped object. Each field is bound to a JSON key through
 * SerializedName. Six fields hold lists of nested row types, and the rest hold scalar ids, a
 * tenant string, an untyped error value and a status flag. Callers read and replace the fields
 * only through the plain getter and setter pairs, and no method checks or changes a value.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetTeamMemberDetail {

    /**
     * The list fields start as empty ArrayLists. When Gson builds this object and a key is absent
     * from the JSON, the getter therefore returns an empty list rather than null. Expose only
     * takes effect when the Gson instance is built with excludeFieldsWithoutExposeAnnotation.
     */
    @SerializedName("lstMyTeamList")
    @Expose
    private List<LstMyTeamList> lstMyTeamList = new ArrayList<>();
    @SerializedName("drpAdminGroup")
    @Expose
    private List<DrpAdminGroup> drpAdminGroup = new ArrayList<>();
    @SerializedName("drpSportDiscipline")
    @Expose
    private List<DrpSportDiscipline> drpSportDiscipline = new ArrayList<>();
    @SerializedName("drpTeam")
    @Expose
    private List<DrpTeam> drpTeam = new ArrayList<>();
    @SerializedName("drpSelectionStatus")
    @Expose
    private List<DrpSelectionStatu> drpSelectionStatus = new ArrayList<>();
    @SerializedName("drpFunction")
    @Expose
    private List<DrpFunction> drpFunction = new ArrayList<>();
    /**
     * The scalar fields are boxed, so a missing key leaves them null, and unboxing status or an id
     * into a primitive would then throw NullPointerException.
     */
    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * Because this is declared as Object, Gson fills it with whatever JSON shape arrives, such as
     * a String, a Double for a number, a map or a list.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by this object.
     */
    public List<LstMyTeamList> getLstMyTeamList() {
        return lstMyTeamList;
    }

    /**
     * Replaces the list reference, so passing null drops the empty-list default.
     */
    public void setLstMyTeamList(List<LstMyTeamList> lstMyTeamList) {
        this.lstMyTeamList = lstMyTeamList;
    }

    public List<DrpAdminGroup> getDrpAdminGroup() {
        return drpAdminGroup;
    }

    public void setDrpAdminGroup(List<DrpAdminGroup> drpAdminGroup) {
        this.drpAdminGroup = drpAdminGroup;
    }

    public List<DrpSportDiscipline> getDrpSportDiscipline() {
        return drpSportDiscipline;
    }

    public void setDrpSportDiscipline(List<DrpSportDiscipline> drpSportDiscipline) {
        this.drpSportDiscipline = drpSportDiscipline;
    }

    public List<DrpTeam> getDrpTeam() {
        return drpTeam;
    }

    public void setDrpTeam(List<DrpTeam> drpTeam) {
        this.drpTeam = drpTeam;
    }

    public List<DrpSelectionStatu> getDrpSelectionStatus() {
        return drpSelectionStatus;
    }

    public void setDrpSelectionStatus(List<DrpSelectionStatu> drpSelectionStatus) {
        this.drpSelectionStatus = drpSelectionStatus;
    }

    public List<DrpFunction> getDrpFunction() {
        return drpFunction;
    }

    public void setDrpFunction(List<DrpFunction> drpFunction) {
        this.drpFunction = drpFunction;
    }

    public Integer getLId() {
        return lId;
    }

    public void setLId(Integer lId) {
        this.lId = lId;
    }

    public Integer getSiteId() {
        return siteId;
    }

    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    public Integer getGamesId() {
        return gamesId;
    }

    public void setGamesId(Integer gamesId) {
        this.gamesId = gamesId;
    }

    public Integer getContactID() {
        return contactID;
    }

    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
