/*
 * Carries one passport record as read from JSON by Gson. It also holds three DropdownDatum lists
 * for the passport country, country of issue and document type, the passport scan fields, and the
 * same id block and ErrorMessage and Status pair as GetOtherInfo. @SerializedName binds every
 * field to its JSON key, and every field is marked @Expose. The methods only get and set fields,
 * so nothing here validates a value, converts it, or keeps one field in step with another. Dates
 * stay as strings, and several values appear as both a name and an id.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.passport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails.DropdownDatum;

public class GetPassportDetail {

    /**
     * Starts as an empty list, so a response without this key still yields a list rather than
     * null. The getter returns this list itself, not a copy.
     */
    @SerializedName("lstddlPassportCountry")
    @Expose
    private List<DropdownDatum> lstddlPassportCountry = new ArrayList<DropdownDatum>();
    /**
     * Has the same empty default as lstddlPassportCountry. The record's own country of issue is
     * held separately in countryOfIssue and countryOfIssueId.
     */
    @SerializedName("lstddlCountryofIssue")
    @Expose
    private List<DropdownDatum> lstddlCountryofIssue = new ArrayList<DropdownDatum>();
    /**
     * Has the same empty default. The record's own document type is held separately in
     * documentType and documentTypeId.
     */
    @SerializedName("lstddlDocumentType")
    @Expose
    private List<DropdownDatum> lstddlDocumentType = new ArrayList<DropdownDatum>();
    /**
     * A boxed Boolean that is null when the key is missing. Unboxing null throws
     * NullPointerException, so Boolean.TRUE.equals(getPassportScanVisibility()) is the form that
     * treats a missing value as false.
     */
    @SerializedName("PassportScanVisibility")
    @Expose
    private Boolean passportScanVisibility;

    /**
     *
     * @return
     *     The passportScanVisibility
     */
    public Boolean getPassportScanVisibility() {
        return passportScanVisibility;
    }

    /**
     *
     * @param passportScanVisibility
     *     The PassportScanVisibility
     */
    public void setPassportScanVisibility(Boolean passportScanVisibility) {
        this.passportScanVisibility = passportScanVisibility;
    }



    @SerializedName("PassportScanResourceID")
    @Expose
    private Integer passportScanResourceID;
    @SerializedName("PassportScanImage")
    @Expose
    private String passportScanImage;
    /**
     * Kept as a raw string like passportIssued and passportExpiry. Any date arithmetic needs
     * parsing outside this class, since none happens here.
     */
    @SerializedName("GameOpeningDate")
    @Expose
    private String gameOpeningDate;
    /**
     * An Integer that is null when the key is absent, so a missing id is distinct from an id of 0.
     */
    @SerializedName("PassportID")
    @Expose
    private Integer passportID;
    /**
     * Held as a String, so leading zeros or letters in the number are kept exactly as sent.
     */
    @SerializedName("PassportNo")
    @Expose
    private String passportNo;
    @SerializedName("GivenName")
    @Expose
    private String givenName;
    @SerializedName("FamilyName")
    @Expose
    private String familyName;
    /**
     * Name and id arrive under separate keys, and neither setter touches the other field. Code
     * that changes the country must set both country and countryId to keep them in agreement.
     */
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    @SerializedName("PlaceofIssue")
    @Expose
    private String placeofIssue;
    /**
     * Paired with countryOfIssueId in the same way as country and countryId, and each is set on
     * its own.
     */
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
     * Raw date text, with no format check made here.
     */
    @SerializedName("PassportIssued")
    @Expose
    private String passportIssued;
    @SerializedName("PassportExpiry")
    @Expose
    private String passportExpiry;
    /**
     * An Integer kept apart from passportScanResourceID, passportScanImage and
     * passportScanFileName. Nothing in this class relates these values, so each must be set on its
     * own.
     */
    @SerializedName("PassportScan")
    @Expose
    private Integer passportScan;
    @SerializedName("PassportScanFileName")
    @Expose
    private String passportScanFileName;
    /**
     * Stored as plain text with no URL parsing or check in this class.
     */
    @SerializedName("ResourceUrl")
    @Expose
    private String resourceUrl;
    /**
     * Typed as Object while documentTypeId is an Integer, so callers must check this value's
     * runtime type before casting.
     */
    @SerializedName("DocumentType")
    @Expose
    private Object documentType;
    @SerializedName("DocumentTypeId")
    @Expose
    private Integer documentTypeId;
    /**
     * The block from LId to Status repeats the fields of GetOtherInfo, with the same JSON keys and
     * the same Java types.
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
    /**
     * A String, unlike the Integer ids above it, so it passes through as text.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Boxed, and null when absent. A condition that unboxes it directly throws
     * NullPointerException in that case.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * 
     * @return
     *     The passportScanResourceID
     */
    public Integer getPassportScanResourceID() {
        return passportScanResourceID;
    }

    /**
     * 
     * @param passportScanResourceID
     *     The PassportScanResourceID
     */
    public void setPassportScanResourceID(Integer passportScanResourceID) {
        this.passportScanResourceID = passportScanResourceID;
    }

    /**
     * 
     * @return
     *     The passportScanImage
     */
    public String getPassportScanImage() {
        return passportScanImage;
    }

    /**
     * 
     * @param passportScanImage
     *     The PassportScanImage
     */
    public void setPassportScanImage(String passportScanImage) {
        this.passportScanImage = passportScanImage;
    }

    /**
     * 
     * @return
     *     The gameOpeningDate
     */
    public String getGameOpeningDate() {
        return gameOpeningDate;
    }

    /**
     * 
     * @param gameOpeningDate
     *     The GameOpeningDate
     */
    public void setGameOpeningDate(String gameOpeningDate) {
        this.gameOpeningDate = gameOpeningDate;
    }

    /**
     * 
     * @return
     *     The passportID
     */
    public Integer getPassportID() {
        return passportID;
    }

    /**
     * 
     * @param passportID
     *     The PassportID
     */
    public void setPassportID(Integer passportID) {
        this.passportID = passportID;
    }

    /**
     * 
     * @return
     *     The passportNo
     */
    public String getPassportNo() {
        return passportNo;
    }

    /**
     * 
     * @param passportNo
     *     The PassportNo
     */
    public void setPassportNo(String passportNo) {
        this.passportNo = passportNo;
    }

    /**
     * 
     * @return
     *     The givenName
     */
    public String getGivenName() {
        return givenName;
    }

    /**
     * 
     * @param givenName
     *     The GivenName
     */
    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    /**
     * 
     * @return
     *     The familyName
     */
    public String getFamilyName() {
        return familyName;
    }

    /**
     * 
     * @param familyName
     *     The FamilyName
     */
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    /**
     * 
     * @return
     *     The country
     */
    public String getCountry() {
        return country;
    }

    /**
     * 
     * @param country
     *     The Country
     */
    public void setCountry(String country) {
        // Changes only the name, so countryId keeps its previous value.
        this.country = country;
    }

    /**
     * 
     * @return
     *     The countryId
     */
    public Integer getCountryId() {
        return countryId;
    }

    /**
     * 
     * @param countryId
     *     The CountryId
     */
    public void setCountryId(Integer countryId) {
        // Changes only the id, so country keeps its previous value.
        this.countryId = countryId;
    }

    /**
     * 
     * @return
     *     The placeofIssue
     */
    public String getPlaceofIssue() {
        return placeofIssue;
    }

    /**
     * 
     * @param placeofIssue
     *     The PlaceofIssue
     */
    public void setPlaceofIssue(String placeofIssue) {
        this.placeofIssue = placeofIssue;
    }

    /**
     * 
     * @return
     *     The countryOfIssue
     */
    public String getCountryOfIssue() {
        return countryOfIssue;
    }

    /**
     * 
     * @param countryOfIssue
     *     The CountryOfIssue
     */
    public void setCountryOfIssue(String countryOfIssue) {
        // Changes only the name, so countryOfIssueId keeps its previous value.
        this.countryOfIssue = countryOfIssue;
    }

    /**
     * 
     * @return
     *     The countryOfIssueId
     */
    public Integer getCountryOfIssueId() {
        return countryOfIssueId;
    }

    /**
     * 
     * @param countryOfIssueId
     *     The CountryOfIssueId
     */
    public void setCountryOfIssueId(Integer countryOfIssueId) {
        // Changes only the id, so countryOfIssue keeps its previous value.
        this.countryOfIssueId = countryOfIssueId;
    }

    /**
     * 
     * @return
     *     The placeOfBirth
     */
    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    /**
     * 
     * @param placeOfBirth
     *     The PlaceOfBirth
     */
    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    /**
     * 
     * @return
     *     The passportIssued
     */
    public String getPassportIssued() {
        return passportIssued;
    }

    /**
     * 
     * @param passportIssued
     *     The PassportIssued
     */
    public void setPassportIssued(String passportIssued) {
        this.passportIssued = passportIssued;
    }

    /**
     * 
     * @return
     *     The passportExpiry
     */
    public String getPassportExpiry() {
        return passportExpiry;
    }

    /**
     * 
     * @param passportExpiry
     *     The PassportExpiry
     */
    public void setPassportExpiry(String passportExpiry) {
        this.passportExpiry = passportExpiry;
    }

    /**
     * 
     * @return
     *     The passportScan
     */
    public Integer getPassportScan() {
        return passportScan;
    }

    /**
     * 
     * @param passportScan
     *     The PassportScan
     */
    public void setPassportScan(Integer passportScan) {
        // Changes only this value. The related scan fields stay as they were.
        this.passportScan = passportScan;
    }

    /**
     * 
     * @return
     *     The passportScanFileName
     */
    public String getPassportScanFileName() {
        return passportScanFileName;
    }

    /**
     * 
     * @param passportScanFileName
     *     The PassportScanFileName
     */
    public void setPassportScanFileName(String passportScanFileName) {
        this.passportScanFileName = passportScanFileName;
    }

    /**
     * 
     * @return
     *     The resourceUrl
     */
    public String getResourceUrl() {
        return resourceUrl;
    }

    /**
     * 
     * @param resourceUrl
     *     The ResourceUrl
     */
    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    /**
     * 
     * @return
     *     The documentType
     */
    public Object getDocumentType() {
        // Returns whatever Gson stored, which may be a non-String type, so callers must check the
        // type.
        return documentType;
    }

    /**
     * 
     * @param documentType
     *     The DocumentType
     */
    public void setDocumentType(Object documentType) {
        // Does not update documentTypeId, so the two can disagree unless both are set.
        this.documentType = documentType;
    }

    /**
     * 
     * @return
     *     The documentTypeId
     */
    public Integer getDocumentTypeId() {
        return documentTypeId;
    }

    /**
     * 
     * @param documentTypeId
     *     The DocumentTypeId
     */
    public void setDocumentTypeId(Integer documentTypeId) {
        // Does not update documentType. Set both when changing the document type.
        this.documentTypeId = documentTypeId;
    }

    /**
     * Returns the stored list itself, so callers that add or remove items change this object's
     * list.
     */
    public List<DropdownDatum> getLstddlPassportCountry() {
        return lstddlPassportCountry;
    }

    /**
     * Stores the given reference without copying it. Passing null replaces the empty default and
     * makes the getter return null.
     */
    public void setLstddlPassportCountry(List<DropdownDatum> lstddlPassportCountry) {
        this.lstddlPassportCountry = lstddlPassportCountry;
    }

    public List<DropdownDatum> getLstddlCountryofIssue() {
        return lstddlCountryofIssue;
    }

    /**
     * Same reference semantics as setLstddlPassportCountry.
     */
    public void setLstddlCountryofIssue(List<DropdownDatum> lstddlCountryofIssue) {
        this.lstddlCountryofIssue = lstddlCountryofIssue;
    }

    public List<DropdownDatum> getLstddlDocumentType() {
        return lstddlDocumentType;
    }

    /**
     * Same reference semantics as setLstddlPassportCountry.
     */
    public void setLstddlDocumentType(List<DropdownDatum> lstddlDocumentType) {
        this.lstddlDocumentType = lstddlDocumentType;
    }

    /**
     * 
     * @return
     *     The lId
     */
    public Integer getLId() {
        return lId;
    }

    /**
     * 
     * @param lId
     *     The LId
     */
    public void setLId(Integer lId) {
        this.lId = lId;
    }

    /**
     * 
     * @return
     *     The siteId
     */
    public Integer getSiteId() {
        return siteId;
    }

    /**
     * 
     * @param siteId
     *     The SiteId
     */
    public void setSiteId(Integer siteId) {
        this.siteId = siteId;
    }

    /**
     * 
     * @return
     *     The gamesId
     */
    public Integer getGamesId() {
        return gamesId;
    }

    /**
     * 
     * @param gamesId
     *     The GamesId
     */
    public void setGamesId(Integer gamesId) {
        this.gamesId = gamesId;
    }

    /**
     * 
     * @return
     *     The contactID
     */
    public Integer getContactID() {
        return contactID;
    }

    /**
     * 
     * @param contactID
     *     The ContactID
     */
    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    /**
     * 
     * @return
     *     The userID
     */
    public Integer getUserID() {
        return userID;
    }

    /**
     * 
     * @param userID
     *     The UserID
     */
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * 
     * @return
     *     The tenantId
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * 
     * @param tenantId
     *     The TenantId
     */
    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * 
     * @return
     *     The errorMessage
     */
    public Object getErrorMessage() {
        return errorMessage;
    }

    /**
     * 
     * @param errorMessage
     *     The ErrorMessage
     */
    public void setErrorMessage(Object errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Boolean getStatus() {
        // May return null when the key was missing, so callers must check before unboxing.
        return status;
    }

    /**
     * 
     * @param status
     *     The Status
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

}
