/*
 * Holds one residence-address record: place, city, post code, the state and country ids, the ids
 * LId, SiteId, GamesId, ContactID and UserID, a String TenantId, an error value, a status flag and
 * two key/value lists. The state and country lists hold LstddlState and LstddlCountry entries from
 * the same package, each an int Key with a String Value. The class has no mapping annotations, so
 * a field-based mapper such as Gson would use these capitalised field names as the keys, and
 * renaming a field would change its key.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails;

import java.util.List;

public class GetResidenceAccrDetails {

    private String Place;
    private String City;
    /**
     * This is a primitive int, so an unset or absent value reads as 0 and never as null, and the
     * same holds for the other int ids in this class.
     */
    private int StateId;
    private String PostCode;
    private int CountryId;
    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    private String TenantId;
    /**
     * It is declared as Object, so its runtime type depends on whatever fills it, and callers must
     * check the type before casting.
     */
    private Object ErrorMessage;
    /**
     * This is a primitive boolean, read through isStatus(), and it is false until it is set.
     */
    private boolean Status;
    /**
     * Both lists start as null, so their getters return null until a setter runs, and callers must
     * check for null before iterating.
     */
    private List<LstddlState> lstddlState = null;
    private List<LstddlCountry> lstddlCountry = null;

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        Place = place;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getStateId() {
        return StateId;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public String getPostCode() {
        return PostCode;
    }

    public void setPostCode(String postCode) {
        PostCode = postCode;
    }

    public int getCountryId() {
        return CountryId;
    }

    public void setCountryId(int countryId) {
        CountryId = countryId;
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

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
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

    public List<LstddlState> getLstddlState() {
        return lstddlState;
    }

    /**
     * The setter stores the given list itself, not a copy, so later changes the caller makes to it
     * show through the getter.
     */
    public void setLstddlState(List<LstddlState> lstddlState) {
        this.lstddlState = lstddlState;
    }

    public List<LstddlCountry> getLstddlCountry() {
        return lstddlCountry;
    }

    public void setLstddlCountry(List<LstddlCountry> lstddlCountry) {
        this.lstddlCountry = lstddlCountry;
    }

}
