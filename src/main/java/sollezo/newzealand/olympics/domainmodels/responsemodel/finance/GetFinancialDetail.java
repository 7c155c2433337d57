/*
 * Holds one financial-detail record as Gson maps it to and from JSON: bank details, several
 * numeric ids, a tenant string, a status flag and an error message. Each field is tied to its JSON
 * key by @SerializedName, so renaming a Java field or accessor leaves the wire format unchanged,
 * while editing a key string breaks the mapping. @Expose keeps each field included when Gson is
 * set to skip unexposed fields. Only wrapper and reference types are used, so a key absent from
 * the JSON leaves its field null, not 0 or false.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFinancialDetail {

    /**
     * Like every Integer field here, Gson accepts a JSON number or numeric string that fits an
     * int, so 42, "42" and 42.0 all give 42. A value such as 42.5, or anything above 2147483647,
     * fails the whole parse with a JsonSyntaxException.
     */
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
     * Declared as Object, so Gson picks the Java type from the JSON shape: a string stays a
     * String, a number becomes a Double, an object becomes a map and an array a list. Callers must
     * check the type before casting.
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
    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("SwiftCode")
    @Expose
    private String swiftCode;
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
