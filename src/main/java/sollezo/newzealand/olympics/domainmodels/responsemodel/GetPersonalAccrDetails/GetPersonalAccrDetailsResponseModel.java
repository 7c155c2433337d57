/*
 * Holds one JSON payload that Gson reads into its fields through the key named by each
 * @SerializedName, and hands the values back through plain getters and setters. The form entries
 * sit in lstPersoanlDetails as LstPersonalDetail objects, and the other fields hold identifiers
 * plus the Status and ErrorMessage outcome. Nothing is derived or checked.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPersonalAccrDetailsResponseModel {

    /**
     * Boolean and Integer are boxed types, so a key absent from the JSON leaves the field null,
     * and unboxing getIsMyTeamMember() straight into an if then throws NullPointerException.
     */
    @SerializedName("IsMyTeamMember")
    @Expose
    private Boolean isMyTeamMember;
    @SerializedName("OrgID")
    @Expose
    private Integer orgID;
    @SerializedName("AdminGroupID")
    @Expose
    private Integer adminGroupID;
    /**
     * The key match is exact, so renaming the Java field is harmless but editing this string
     * leaves the list unfilled. An absent key keeps this empty list, while a JSON null replaces it
     * with null.
     */
    @SerializedName("lstPersoanlDetails")
    @Expose
    private List<LstPersonalDetail> lstPersoanlDetails = new ArrayList<LstPersonalDetail>();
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
     * As an Object, this takes whatever JSON shape arrives: text as String, a number as Double, an
     * object as a map, or null.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Boolean getIsMyTeamMember() {
        return isMyTeamMember;
    }

    public void setIsMyTeamMember(Boolean isMyTeamMember) {
        this.isMyTeamMember = isMyTeamMember;
    }

    public Integer getOrgID() {
        return orgID;
    }

    public void setOrgID(Integer orgID) {
        this.orgID = orgID;
    }

    public Integer getAdminGroupID() {
        return adminGroupID;
    }

    public void setAdminGroupID(Integer adminGroupID) {
        this.adminGroupID = adminGroupID;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public List<LstPersonalDetail> getLstPersoanlDetails() {
        return lstPersoanlDetails;
    }

    public void setLstPersoanlDetails(List<LstPersonalDetail> lstPersoanlDetails) {
        this.lstPersoanlDetails = lstPersoanlDetails;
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
