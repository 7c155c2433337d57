package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Personal detail request with one field per form value. Every field is boxed or a String, so any
 * field left null is dropped from default Gson output rather than sent as null. Setting only some
 * fields sends only those keys.
 */
public class SaveGetPersonalDetailRequest extends GetPersonalDataCommon {

    /**
     * SalutationID is an Integer id, not a display text.
     */
    @SerializedName("SalutationID")
    @Expose
    private Integer salutationID;

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;

    /**
     * Phonetics and the name fields below are stored exactly as given. These setters do no
     * trimming or case change.
     */
    @SerializedName("Phonetics")
    @Expose
    private String phonetics;

    @SerializedName("FirstName")
    @Expose
    private String firstName;

    @SerializedName("LastName")
    @Expose
    private String lastName;

    @SerializedName("ContactOccupation")
    @Expose
    private String contactOccupation;

    @SerializedName("PreferredNames")
    @Expose
    private String preferredNames;

    @SerializedName("PreferredFamilyNames")
    @Expose
    private String preferredFamilyNames;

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
     * DateOfBirth is a plain string. Its format is not checked here and must match what the
     * receiving side parses.
     */
    @SerializedName("DateOfBirth")
    @Expose
    private String dateOfBirth;

    @SerializedName("BirthDetails")
    @Expose
    private String birthDetails;

    /**
     * BirthState, BirthCountry and NationalityAtBirth are Integer ids, while BirthDetails beside
     * them is free text. A name will not fit these id fields.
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

    /**
     * Gender and MaritalStatus are sent as Integer codes, while MaritalStatusSpouse is text.
     */
    @SerializedName("Gender")
    @Expose
    private Integer gender;

    @SerializedName("MaritalStatus")
    @Expose
    private Integer maritalStatus;

    @SerializedName("MaritalStatusSpouse")
    @Expose
    private String maritalStatusSpouse;

    /**
     * Children, Handed, Height and Weight are Strings, so no number check happens here. "180" and
     * "180 cm" are both sent as given.
     */
    @SerializedName("Children")
    @Expose
    private String children;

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

    @SerializedName("ParentsNamesMother")
    @Expose
    private String parentsNamesMother;

    /**
     * Function through SelectionStatus are all Integer ids. A null leaves the key out, whereas a 0
     * would be sent as a value.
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
     * IsPersonalForm is a Boolean, not a boolean, so leaving it unset omits the key instead of
     * sending false.
     */
    @SerializedName("IsPersonalForm")
    @Expose
    private Boolean isPersonalForm;

    /**
     * This class keeps its own UserID and ContactID fields and overrides the base accessors for
     * them. Code holding a GetPersonalDataCommon reference therefore reads and writes these
     * fields.
     */
    @SerializedName("UserID")
    @Expose
    private Integer userID;


    /**
     *
     * @return
     * The userID
     */
    @Override
    public Integer getUserID() {
        // Because this overrides the base getter, a call through a GetPersonalDataCommon reference
        // still returns this class's userID.
        return userID;
    }

    /**
     *
     * @param userID
     * The UserID
     */
    @Override
    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * @return The salutationID
     */
    public Integer getSalutationID() {
        return salutationID;
    }

    /**
     * @param salutationID The SalutationID
     */
    public void setSalutationID(Integer salutationID) {
        this.salutationID = salutationID;
    }

    /**
     * Same override pattern as UserID. Calls through the base type reach this contactID, which is
     * serialised under "ContactID".
     */
    @Override
    public Integer getContactID() {
        return contactID;
    }

    @Override
    public void setContactID(Integer contactID) {
        this.contactID = contactID;
    }

    /**
     * @return The phonetics
     */
    public String getPhonetics() {
        return phonetics;
    }

    /**
     * @param phonetics The Phonetics
     */
    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    /**
     * @return The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * @param firstName The FirstName
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * @return The lastName
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * @param lastName The LastName
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * @return The contactOccupation
     */
    public String getContactOccupation() {
        return contactOccupation;
    }

    /**
     * @param contactOccupation The ContactOccupation
     */
    public void setContactOccupation(String contactOccupation) {
        this.contactOccupation = contactOccupation;
    }

    /**
     * @return The preferredNames
     */
    public String getPreferredNames() {
        return preferredNames;
    }

    /**
     * @param preferredNames The PreferredNames
     */
    public void setPreferredNames(String preferredNames) {
        this.preferredNames = preferredNames;
    }

    /**
     * @return The preferredFamilyNames
     */
    public String getPreferredFamilyNames() {
        return preferredFamilyNames;
    }

    /**
     * @param preferredFamilyNames The PreferredFamilyNames
     */
    public void setPreferredFamilyNames(String preferredFamilyNames) {
        this.preferredFamilyNames = preferredFamilyNames;
    }

    /**
     * @return The nickName
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * @param nickName The NickName
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * @return The maidenName
     */
    public String getMaidenName() {
        return maidenName;
    }

    /**
     * @param maidenName The MaidenName
     */
    public void setMaidenName(String maidenName) {
        this.maidenName = maidenName;
    }

    /**
     * @return The formerGivenName
     */
    public String getFormerGivenName() {
        return formerGivenName;
    }

    /**
     * @param formerGivenName The FormerGivenName
     */
    public void setFormerGivenName(String formerGivenName) {
        this.formerGivenName = formerGivenName;
    }

    /**
     * @return The formerFamilyName
     */
    public String getFormerFamilyName() {
        return formerFamilyName;
    }

    /**
     * @param formerFamilyName The FormerFamilyName
     */
    public void setFormerFamilyName(String formerFamilyName) {
        this.formerFamilyName = formerFamilyName;
    }

    /**
     * @return The dateOfBirth
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * @param dateOfBirth The DateOfBirth
     */
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * @return The birthDetails
     */
    public String getBirthDetails() {
        return birthDetails;
    }

    /**
     * @param birthDetails The BirthDetails
     */
    public void setBirthDetails(String birthDetails) {
        this.birthDetails = birthDetails;
    }

    /**
     * @return The birthState
     */
    public Integer getBirthState() {
        return birthState;
    }

    /**
     * @param birthState The BirthState
     */
    public void setBirthState(Integer birthState) {
        this.birthState = birthState;
    }

    /**
     * @return The birthCountry
     */
    public Integer getBirthCountry() {
        return birthCountry;
    }

    /**
     * @param birthCountry The BirthCountry
     */
    public void setBirthCountry(Integer birthCountry) {
        this.birthCountry = birthCountry;
    }

    /**
     * @return The nationalityAtBirth
     */
    public Integer getNationalityAtBirth() {
        return nationalityAtBirth;
    }

    /**
     * @param nationalityAtBirth The NationalityAtBirth
     */
    public void setNationalityAtBirth(Integer nationalityAtBirth) {
        this.nationalityAtBirth = nationalityAtBirth;
    }

    /**
     * @return The gender
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * @param gender The Gender
     */
    public void setGender(Integer gender) {
        this.gender = gender;
    }

    /**
     * @return The maritalStatus
     */
    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    /**
     * @param maritalStatus The MaritalStatus
     */
    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     * @return The maritalStatusSpouse
     */
    public String getMaritalStatusSpouse() {
        return maritalStatusSpouse;
    }

    /**
     * @param maritalStatusSpouse The MaritalStatusSpouse
     */
    public void setMaritalStatusSpouse(String maritalStatusSpouse) {
        this.maritalStatusSpouse = maritalStatusSpouse;
    }

    /**
     * @return The children
     */
    public String getChildren() {
        return children;
    }

    /**
     * @param children The Children
     */
    public void setChildren(String children) {
        this.children = children;
    }

    /**
     * @return The handed
     */
    public String getHanded() {
        return handed;
    }

    /**
     * @param handed The Handed
     */
    public void setHanded(String handed) {
        this.handed = handed;
    }

    /**
     * @return The height
     */
    public String getHeight() {
        return height;
    }

    /**
     * @param height The Height
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * @return The weight
     */
    public String getWeight() {
        return weight;
    }

    /**
     * @param weight The Weight
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * @return The parentsNames
     */
    public String getParentsNames() {
        return parentsNames;
    }

    /**
     * @param parentsNames The ParentsNames
     */
    public void setParentsNames(String parentsNames) {
        this.parentsNames = parentsNames;
    }

    /**
     * @return The parentsNamesMother
     */
    public String getParentsNamesMother() {
        return parentsNamesMother;
    }

    /**
     * @param parentsNamesMother The ParentsNamesMother
     */
    public void setParentsNamesMother(String parentsNamesMother) {
        this.parentsNamesMother = parentsNamesMother;
    }

    /**
     * @return The function
     */
    public Integer getFunction() {
        return function;
    }

    /**
     * @param function The Function
     */
    public void setFunction(Integer function) {
        this.function = function;
    }

    /**
     * @return The adminGroup
     */
    public Integer getAdminGroup() {
        return adminGroup;
    }

    /**
     * @param adminGroup The AdminGroup
     */
    public void setAdminGroup(Integer adminGroup) {
        this.adminGroup = adminGroup;
    }

    /**
     * @return The position
     */
    public Integer getPosition() {
        return position;
    }

    /**
     * @param position The Position
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * @return The outfittingLevel
     */
    public Integer getOutfittingLevel() {
        return outfittingLevel;
    }

    /**
     * @param outfittingLevel The OutfittingLevel
     */
    public void setOutfittingLevel(Integer outfittingLevel) {
        this.outfittingLevel = outfittingLevel;
    }

    /**
     * @return The outfittingSession
     */
    public Integer getOutfittingSession() {
        return outfittingSession;
    }

    /**
     * @param outfittingSession The OutfittingSession
     */
    public void setOutfittingSession(Integer outfittingSession) {
        this.outfittingSession = outfittingSession;
    }

    /**
     * @return The allocationStatus
     */
    public Integer getAllocationStatus() {
        return allocationStatus;
    }

    /**
     * @param allocationStatus The AllocationStatus
     */
    public void setAllocationStatus(Integer allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    /**
     * @return The selectionStatus
     */
    public Integer getSelectionStatus() {
        return selectionStatus;
    }

    /**
     * @param selectionStatus The SelectionStatus
     */
    public void setSelectionStatus(Integer selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    /**
     * @return The isPersonalForm
     */
    public Boolean getIsPersonalForm() {
        return isPersonalForm;
    }

    /**
     * @param isPersonalForm The IsPersonalForm
     */
    public void setIsPersonalForm(Boolean isPersonalForm) {
        this.isPersonalForm = isPersonalForm;
    }


}
