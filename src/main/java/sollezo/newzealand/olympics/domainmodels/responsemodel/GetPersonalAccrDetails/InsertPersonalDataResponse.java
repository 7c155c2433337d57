/*
 * Carries a flat set of personal-profile values that Gson fills from the JSON key named in each
 * @SerializedName, and that callers read and write through plain getters and setters. Names and
 * descriptive details are Strings, and values such as SalutationID, Gender, MaritalStatus and the
 * outfitting fields are Integer codes. The block from LId to Status repeats the identifier and
 * outcome fields of GetPersonalAccrDetailsResponseModel under the same keys. Nothing is derived or
 * validated, and any key missing from the JSON leaves its field null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPersonalAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertPersonalDataResponse {

    /**
     * Text fields keep the JSON value exactly, with no trimming or length check; a bare JSON
     * number sent here is stored as its text, so 12 arrives as "12".
     */
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    /**
     * Coded fields need a whole number: 3 or "3" is stored as 3, while 2.5 or "abc" makes Gson
     * throw JsonSyntaxException and the whole object fails to parse.
     */
    @SerializedName("SalutationID")
    @Expose
    private Integer salutationID;
    @SerializedName("Phonetics")
    @Expose
    private String phonetics;
    @SerializedName("ContactOccupation")
    @Expose
    private String contactOccupation;
    @SerializedName("PreferredNames")
    @Expose
    private String preferredNames;
    @SerializedName("PreferredFamilyNames")
    @Expose
    private String preferredFamilyNames;
    /**
     * Preferred, nick, maiden and former names are separate optional Strings; an empty string and
     * null are different states, and both pass through untouched.
     */
    @SerializedName("NickName")
    @Expose
    private String nickName;
    @SerializedName("MaidenName")
    @Expose
    private String maidenName;
    @SerializedName("FormerGivenName")
    @Expose
    private String formerGivenName;
    @SerializedName("FormerFamilyName")
    @Expose
    private String formerFamilyName;
    /**
     * The date of birth stays a String, so its format is whatever the sender used, and any date
     * arithmetic needs a separate parse.
     */
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("BirthDetails")
    @Expose
    private String birthDetails;
    /**
     * BirthState, BirthCountry and NationalityAtBirth hold Integer codes; this class has no
     * mapping from a code to a name.
     */
    @SerializedName("BirthState")
    @Expose
    private Integer birthState;
    @SerializedName("BirthCountry")
    @Expose
    private Integer birthCountry;
    @SerializedName("NationalityAtBirth")
    @Expose
    private Integer nationalityAtBirth;
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    /**
     * MaritalStatus is a code while MaritalStatusSpouse is free text, and nothing here keeps the
     * two consistent.
     */
    @SerializedName("MaritalStatus")
    @Expose
    private Integer maritalStatus;
    @SerializedName("MaritalStatusSpouse")
    @Expose
    private String maritalStatusSpouse;
    @SerializedName("Children")
    @Expose
    private String children;
    /**
     * Handed, Height and Weight are Strings, so no unit or numeric range is enforced; 180 and
     * "1.80 m" are stored alike.
     */
    @SerializedName("Handed")
    @Expose
    private String handed;
    @SerializedName("Height")
    @Expose
    private String height;
    @SerializedName("Weight")
    @Expose
    private String weight;
    @SerializedName("ParentsNames")
    @Expose
    private String parentsNames;
    /**
     * ParentsNames and ParentsNamesMother are two independent Strings; nothing joins or splits
     * them.
     */
    @SerializedName("ParentsNamesMother")
    @Expose
    private String parentsNamesMother;
    /**
     * From Function to SelectionStatus every field is an Integer code; a missing key gives null,
     * which is distinct from a code of 0.
     */
    @SerializedName("Function")
    @Expose
    private Integer function;
    @SerializedName("AdminGroup")
    @Expose
    private Integer adminGroup;
    @SerializedName("Position")
    @Expose
    private Integer position;
    @SerializedName("OutfittingLevel")
    @Expose
    private Integer outfittingLevel;
    @SerializedName("OutfittingSession")
    @Expose
    private Integer outfittingSession;
    @SerializedName("AllocationStatus")
    @Expose
    private Integer allocationStatus;
    @SerializedName("SelectionStatus")
    @Expose
    private Integer selectionStatus;
    /**
     * IsPersonalForm can be true, false or null, so Boolean.TRUE.equals(getIsPersonalForm()) is
     * the test that cannot throw.
     */
    @SerializedName("IsPersonalForm")
    @Expose
    private Boolean isPersonalForm;
    /**
     * LId through Status match GetPersonalAccrDetailsResponseModel in key and type, so these
     * values can be copied across between the two models one setter at a time.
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
     * TenantId is the only String among the identifiers, so compare it with equals as text rather
     * than as a number.
     */
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    /**
     * ErrorMessage takes any JSON shape: text as String, a number as Double, an object as a map,
     * an array as a list, or null, so check its type before casting.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Status is null when its key is absent, so an unboxing check such as if (getStatus()) throws
     * in that case.
     */
    @SerializedName("Status")
    @Expose
    private Boolean status;

    /**
     * Each accessor reads or writes one field with no checks, and every setter accepts null.
     */
    public Integer getSalutationID() {
        return salutationID;
    }

    public void setSalutationID(Integer salutationID) {
        this.salutationID = salutationID;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getContactOccupation() {
        return contactOccupation;
    }

    public void setContactOccupation(String contactOccupation) {
        this.contactOccupation = contactOccupation;
    }

    public String getPreferredNames() {
        return preferredNames;
    }

    public void setPreferredNames(String preferredNames) {
        this.preferredNames = preferredNames;
    }

    public String getPreferredFamilyNames() {
        return preferredFamilyNames;
    }

    public void setPreferredFamilyNames(String preferredFamilyNames) {
        this.preferredFamilyNames = preferredFamilyNames;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMaidenName() {
        return maidenName;
    }

    public void setMaidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    public String getFormerGivenName() {
        return formerGivenName;
    }

    public void setFormerGivenName(String formerGivenName) {
        this.formerGivenName = formerGivenName;
    }

    public String getFormerFamilyName() {
        return formerFamilyName;
    }

    public void setFormerFamilyName(String formerFamilyName) {
        this.formerFamilyName = formerFamilyName;
    }

    /**
     * Returns the raw text; callers that need a date must parse it and handle a null or unexpected
     * format themselves.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getBirthDetails() {
        return birthDetails;
    }

    public void setBirthDetails(String birthDetails) {
        this.birthDetails = birthDetails;
    }

    public Integer getBirthState() {
        return birthState;
    }

    public void setBirthState(Integer birthState) {
        this.birthState = birthState;
    }

    public Integer getBirthCountry() {
        return birthCountry;
    }

    public void setBirthCountry(Integer birthCountry) {
        this.birthCountry = birthCountry;
    }

    public Integer getNationalityAtBirth() {
        return nationalityAtBirth;
    }

    public void setNationalityAtBirth(Integer nationalityAtBirth) {
        this.nationalityAtBirth = nationalityAtBirth;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMaritalStatusSpouse() {
        return maritalStatusSpouse;
    }

    public void setMaritalStatusSpouse(String maritalStatusSpouse) {
        this.maritalStatusSpouse = maritalStatusSpouse;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getHanded() {
        return handed;
    }

    public void setHanded(String handed) {
        this.handed = handed;
    }

    /**
     * Height and weight come back as text even when the JSON held a number, for example "75" for
     * 75, so arithmetic needs an Integer or Double parse that may throw NumberFormatException.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getParentsNames() {
        return parentsNames;
    }

    public void setParentsNames(String parentsNames) {
        this.parentsNames = parentsNames;
    }

    public String getParentsNamesMother() {
        return parentsNamesMother;
    }

    public void setParentsNamesMother(String parentsNamesMother) {
        this.parentsNamesMother = parentsNamesMother;
    }

    public Integer getFunction() {
        return function;
    }

    public void setFunction(Integer function) {
        this.function = function;
    }

    public Integer getAdminGroup() {
        return adminGroup;
    }

    public void setAdminGroup(Integer adminGroup) {
        this.adminGroup = adminGroup;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Outfitting level and session are independent codes; setting one does not touch the other.
     */
    public Integer getOutfittingLevel() {
        return outfittingLevel;
    }

    public void setOutfittingLevel(Integer outfittingLevel) {
        this.outfittingLevel = outfittingLevel;
    }

    public Integer getOutfittingSession() {
        return outfittingSession;
    }

    public void setOutfittingSession(Integer outfittingSession) {
        this.outfittingSession = outfittingSession;
    }

    public Integer getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(Integer allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    public Integer getSelectionStatus() {
        return selectionStatus;
    }

    public void setSelectionStatus(Integer selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    public Boolean getIsPersonalForm() {
        return isPersonalForm;
    }

    public void setIsPersonalForm(Boolean isPersonalForm) {
        this.isPersonalForm = isPersonalForm;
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

    /**
     * Returns the object Gson built without copying it, so a map or list obtained here is shared
     * with this response.
     */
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
