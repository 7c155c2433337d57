/*
 * Holds a JSON reply decoded by Gson, with each field filled from the key named in its
 * @SerializedName and the getters and setters reading and replacing fields with no checks. Its
 * keys match GetSportsDataResponse, but both list keys are typed Object here, so their contents
 * stay untyped.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.sports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteSportsResponse {
    /**
     * Typed Object, so Gson stores whatever JSON sits under this key in its own generic form
     * (maps, lists, strings, numbers, booleans) or null; callers must check the type before
     * casting.
     */
    @SerializedName("lstSportChkBox")
    @Expose
    private Object lstSportChkBox;
    @SerializedName("lstGridSport")
    @Expose
    private Object lstGridSport;
    @SerializedName("SportDisciplineId")
    @Expose
    private String sportDisciplineId;
    /**
     * Integer wrappers stay null when the key is absent; a fractional or out-of-range number makes
     * Gson fail with a JsonSyntaxException instead of truncating.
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
     * Untyped, so the error value may arrive as a string, a nested structure or null.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * A JSON string here is read with Boolean.parseBoolean, so "true" gives true and other text
     * such as "yes" gives false; a missing key leaves null, and unboxing that into a boolean
     * throws NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Object getLstSportChkBox() {
        return lstSportChkBox;
    }

    public void setLstSportChkBox(Object lstSportChkBox) {
        this.lstSportChkBox = lstSportChkBox;
    }

    public Object getLstGridSport() {
        return lstGridSport;
    }

    public void setLstGridSport(Object lstGridSport) {
        this.lstGridSport = lstGridSport;
    }

    public String getSportDisciplineId() {
        return sportDisciplineId;
    }

    public void setSportDisciplineId(String sportDisciplineId) {
        this.sportDisciplineId = sportDisciplineId;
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
