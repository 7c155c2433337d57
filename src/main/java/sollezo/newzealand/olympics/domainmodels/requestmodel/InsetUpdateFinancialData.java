package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Bank details request. Every value is a String, including the numeric ones.
 */
public class InsetUpdateFinancialData extends GetPersonalDataCommon {

    @SerializedName("InstitutionName")
    @Expose
    private String institutionName;

    /**
     * Kept as text so leading zeros survive: "012345" stays as written, where an integer field
     * would send 12345. The keys "BSBNo" and "ABN" are in capitals while the fields are bSBNo and
     * aBN, and the getters follow the key spelling.
     */
    @SerializedName("BSBNo")
    @Expose
    private String bSBNo;

    @SerializedName("SwiftCode")
    @Expose
    private String swiftCode;

    @SerializedName("AccountNo")
    @Expose
    private String accountNo;

    @SerializedName("AccountName")
    @Expose
    private String accountName;

    @SerializedName("ABN")
    @Expose
    private String aBN;

    /**
     * @return The institutionName
     */
    public String getInstitutionName() {
        return institutionName;
    }

    /**
     * @param institutionName The InstitutionName
     */
    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    /**
     * @return The bSBNo
     */
    public String getBSBNo() {
        return bSBNo;
    }

    /**
     * @param bSBNo The BSBNo
     */
    public void setBSBNo(String bSBNo) {
        this.bSBNo = bSBNo;
    }

    /**
     * @return The swiftCode
     */
    public String getSwiftCode() {
        return swiftCode;
    }

    /**
     * @param swiftCode The SwiftCode
     */
    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    /**
     * @return The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * @param accountNo The AccountNo
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * @return The accountName
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * @param accountName The AccountName
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * @return The aBN
     */
    public String getABN() {
        return aBN;
    }

    /**
     * @param aBN The ABN
     */
    public void setABN(String aBN) {
        this.aBN = aBN;
    }

}
