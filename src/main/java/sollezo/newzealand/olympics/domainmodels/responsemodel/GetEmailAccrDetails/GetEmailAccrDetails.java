/*
 * Holds the decoded JSON reply for a contact's email accreditation details. It carries the status
 * and error message, the tenant, user, contact, games, site and LId identifiers, the contact's
 * email rows as LstGridEmail entries, and the email type choices as DrpEmailType entries. Gson
 * fills the fields from the keys named in @SerializedName, and callers then read them through the
 * accessors.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * It implements Serializable without a serialVersionUID, so Java derives the stream version from
 * the class shape. Adding or removing a field then stops older serialized copies from being read
 * back.
 */
public class GetEmailAccrDetails implements Serializable {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    /**
     * Both lists start empty, so a reply missing either key still gives an empty list rather than
     * null. An explicit JSON null does set the field to null.
     */
    @SerializedName("lstGridEmail")
    @Expose
    private List<LstGridEmail> lstGridEmail = new ArrayList<LstGridEmail>();
    @SerializedName("drpEmailType")
    @Expose
    private List<DrpEmailType> drpEmailType = new ArrayList<DrpEmailType>();

    public List<LstGridEmail> getLstGridEmail() {
        return lstGridEmail;
    }

    /**
     * Keeps the passed list itself rather than a copy, so the caller and this object share it.
     */
    public void setLstGridEmail(List<LstGridEmail> lstGridEmail) {
        this.lstGridEmail = lstGridEmail;
    }

    public List<DrpEmailType> getDrpEmailType() {
        return drpEmailType;
    }

    public void setDrpEmailType(List<DrpEmailType> drpEmailType) {
        this.drpEmailType = drpEmailType;
    }


    /**
     * Gson matches the "LId" key against the field, not this getter, so renaming the getter does
     * not change parsing.
     */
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
