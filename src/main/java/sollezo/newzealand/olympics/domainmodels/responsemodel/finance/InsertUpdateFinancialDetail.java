/*
 * Declares the same fourteen fields, with the same JSON keys and types, as GetFinancialDetail, so
 * one payload parsed into either class yields identical values. The two stay interchangeable only
 * while a key or type change is made in both. Fields are bound by their @SerializedName keys
 * rather than by accessor names, and a key missing from the JSON leaves its field null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertUpdateFinancialDetail {

    @SerializedName("ABN")
    @Expose
    private Integer aBN;
    @SerializedName("AccountName")
    @Expose
    private String accountName;
    @SerializedName("AccountNo")
    @Expose
    private Integer accountNo;
    @SerializedName("BsbNo")
    @Expose
    private Integer bsbNo;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    /**
     * When serialized, Gson writes whatever runtime value was set here, so a String goes out as a
     * JSON string and a map as a JSON object.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("InstitutionName")
    @Expose
    private String institutionName;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    /**
     * Gson reads JSON true or false here, and also the strings "true" or "false", with any other
     * string read as false. When the key is absent the field stays null, so unboxing getStatus()
     * straight into a boolean condition throws a NullPointerException.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("SwiftCode")
    @Expose
    private String swiftCode;
    /**
     * As a String field, Gson also accepts a JSON number or boolean here and stores its text, e.g.
     * 7 becomes "7", but a JSON object or array fails the parse.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("UserID")
    @Expose
    private Integer userID;

    public String getInstitutionName() {
        return institutionName;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public Integer getBsbNo() {
        return bsbNo;
    }

    public void setBsbNo(Integer bsbNo) {
        this.bsbNo = bsbNo;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public Integer getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(Integer accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public Integer getABN() {
        return aBN;
    }

    public void setABN(Integer aBN) {
        this.aBN = aBN;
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
