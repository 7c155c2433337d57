package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Passport request body. Several values travel as a name and an id side by side: Country and
 * CountryId, CountryOfIssue and CountryOfIssueId, DocumentType and DocumentTypeId. Nothing here
 * keeps each pair consistent, so the caller must set both halves.
 */
public class InsertUpdatePassportRequest extends GetPersonalDataCommon {
    /**
     * Boxed so it can be left null. With Gson's default settings a null field is left out of the
     * JSON rather than sent as null; the same holds for every Integer and String here.
     */
    @SerializedName("PassportID")
    @Expose
    private Integer passportID;
    @SerializedName("PassportNo")
    @Expose
    private String passportNo;
    @SerializedName("GivenName")
    @Expose
    private String givenName;
    @SerializedName("FamilyName")
    @Expose
    private String familyName;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    /**
     * The key is spelled "PlaceofIssue" with a lower-case o, unlike "PlaceOfBirth". Serialised
     * names must match exactly, so keep the key as written even if the field is renamed.
     */
    @SerializedName("PlaceofIssue")
    @Expose
    private String placeofIssue;
    @SerializedName("CountryOfIssue")
    @Expose
    private String countryOfIssue;
    @SerializedName("CountryOfIssueId")
    @Expose
    private Integer countryOfIssueId;
    @SerializedName("PlaceOfBirth")
    @Expose
    private String placeOfBirth;
    /**
     * Issue and expiry dates are plain strings. No format is checked here, so the caller must
     * supply whatever form the receiving side parses.
     */
    @SerializedName("PassportIssued")
    @Expose
    private String passportIssued;
    @SerializedName("PassportExpiry")
    @Expose
    private String passportExpiry;
    /**
     * PassportScan is an Integer while PassportScanFileName holds a name. The two are set
     * separately and nothing here ties them together.
     */
    @SerializedName("PassportScan")
    @Expose
    private Integer passportScan;
    @SerializedName("PassportScanFileName")
    @Expose
    private String passportScanFileName;
    @SerializedName("DocumentType")
    @Expose
    private String documentType;
    @SerializedName("DocumentTypeId")
    @Expose
    private Integer documentTypeId;

    /**
     * @return The passportID
     */
    public Integer getPassportID() {
        return passportID;
    }

    /**
     * @param passportID The PassportID
     */
    public void setPassportID(Integer passportID) {
        this.passportID = passportID;
    }

    /**
     * @return The passportNo
     */
    public String getPassportNo() {
        return passportNo;
    }

    /**
     * @param passportNo The PassportNo
     */
    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    /**
     * @return The givenName
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * @param givenName The GivenName
     */
    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    /**
     * @return The familyName
     */
    public String getFamilyName() {
        return familyName;
    }

    /**
     * @param familyName The FamilyName
     */
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * @return The country
     */
    public String getCountry() {
        return country;
    }

    /**
     * @param country The Country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * @return The countryId
     */
    public Integer getCountryId() {
        return countryId;
    }

    /**
     * @param countryId The countryId
     */
    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    /**
     * @return The placeofIssue
     */
    public String getPlaceofIssue() {
        return placeofIssue;
    }

    /**
     * @param placeofIssue The PlaceofIssue
     */
    public void setPlaceofIssue(String placeofIssue) {
        this.placeofIssue = placeofIssue;
    }

    /**
     * @return The countryOfIssue
     */
    public String getCountryOfIssue() {
        return countryOfIssue;
    }

    /**
     * @param countryOfIssue The CountryOfIssue
     */
    public void setCountryOfIssue(String countryOfIssue) {
        this.countryOfIssue = countryOfIssue;
    }

    /**
     * @return The countryOfIssueId
     */
    public Integer getCountryOfIssueId() {
        return countryOfIssueId;
    }

    /**
     * @param countryOfIssueId The CountryOfIssueId
     */
    public void setCountryOfIssueId(Integer countryOfIssueId) {
        this.countryOfIssueId = countryOfIssueId;
    }

    /**
     * @return The placeOfBirth
     */
    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    /**
     * @param placeOfBirth The PlaceOfBirth
     */
    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    /**
     * @return The passportIssued
     */
    public String getPassportIssued() {
        return passportIssued;
    }

    /**
     * @param passportIssued The PassportIssued
     */
    public void setPassportIssued(String passportIssued) {
        this.passportIssued = passportIssued;
    }

    /**
     * @return The passportExpiry
     */
    public String getPassportExpiry() {
        return passportExpiry;
    }

    /**
     * @param passportExpiry The PassportExpiry
     */
    public void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    /**
     * @return The passportScan
     */
    public Integer getPassportScan() {
        return passportScan;
    }

    /**
     * @param passportScan The PassportScan
     */
    public void setPassportScan(Integer passportScan) {
        this.passportScan = passportScan;
    }

    /**
     * @return The passportScanFileName
     */
    public String getPassportScanFileName() {
        return passportScanFileName;
    }

    /**
     * @param passportScanFileName The PassportScanFileName
     */
    public void setPassportScanFileName(String passportScanFileName) {
        this.passportScanFileName = passportScanFileName;
    }

    /**
     * @return The documentType
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * @param documentType The DocumentType
     */
    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    /**
     * @return The documentTypeId
     */
    public Integer getDocumentTypeId() {
        return documentTypeId;
    }

    /**
     * @param documentTypeId The DocumentTypeId
     */
    public void setDocumentTypeId(Integer documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

}
