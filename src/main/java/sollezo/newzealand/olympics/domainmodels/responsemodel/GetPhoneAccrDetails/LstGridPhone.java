/*
 * Holds one phone row of the reply: the number as text and with its code, country and area codes,
 * a type name with its id, a primary flag, a row id, and the same id, tenant and status fields as
 * the outer reply. It implements Serializable so a GetPhoneAccrDetails can be serialized together
 * with its rows.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure; adding,
 * removing or retyping a field makes bytes written before the change fail to deserialize with
 * InvalidClassException.
 */
public class LstGridPhone implements Serializable {

    private String PhoneNumber;
    private String PhoneNumberWithCode;
    private int LId;
    /**
     * Country and area codes are ints, so leading zeros are not kept: a code written 09 is held as
     * 9, while PhoneNumber, a String, keeps its text as given.
     */
    private int CountryCode;
    private int AreaCode;
    private String PhoneType;
    private int PhoneTypeId;
    /**
     * A primitive boolean, so a row where it was never set reads as not primary; nothing here
     * keeps just one row primary.
     */
    private boolean IsPrimary;
    private int PhoneNumberID;
    private Object ErrorMessage;
    private boolean Status;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    /**
     * Typed Object here, while the outer reply uses String, so reading it as text needs a cast or
     * toString().
     */
    private Object TenantId;

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getPhoneNumberWithCode() {
        return PhoneNumberWithCode;
    }

    public void setPhoneNumberWithCode(String phoneNumberWithCode) {
        PhoneNumberWithCode = phoneNumberWithCode;
    }

    public int getPhoneNumberID() {
        return PhoneNumberID;
    }

    public void setPhoneNumberID(int phoneNumberID) {
        PhoneNumberID = phoneNumberID;
    }

    public String getPhoneType() {
        return PhoneType;
    }

    public void setPhoneType(String phoneType) {
        PhoneType = phoneType;
    }

    public int getPhoneTypeId() {
        return PhoneTypeId;
    }

    public void setPhoneTypeId(int phoneTypeId) {
        PhoneTypeId = phoneTypeId;
    }

    public int getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(int countryCode) {
        CountryCode = countryCode;
    }

    public int getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(int areaCode) {
        AreaCode = areaCode;
    }

    public boolean isIsPrimary() {
        return IsPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        IsPrimary = isPrimary;
    }

    public int getLId() {
        return LId;
    }

    public void setLId(int lId) {
        LId = lId;
    }

    public int getSiteId() {
        return SiteId;
    }

    public void setSiteId(int siteId) {
        SiteId = siteId;
    }

    public int getGamesId() {
        return GamesId;
    }

    public void setGamesId(int gamesId) {
        GamesId = gamesId;
    }

    public int getContactID() {
        return ContactID;
    }

    public void setContactID(int contactID) {
        ContactID = contactID;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public Object getTenantId() {
        return TenantId;
    }

    public void setTenantId(Object tenantId) {
        TenantId = tenantId;
    }

    public Object getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(Object errorMessage) {
        ErrorMessage = errorMessage;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
