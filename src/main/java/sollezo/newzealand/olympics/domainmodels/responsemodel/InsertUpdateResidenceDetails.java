/*
 * Holds a contact's residence address for an insert-or-update exchange, with state and country
 * chosen by numeric id next to Object-typed option lists. There are no annotations, so with a
 * field-based mapper such as Gson the capitalised field names are the keys. Primitive ints and the
 * boolean flag read 0 and false when unset, unlike the boxed fields of the Gson-annotated models.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

public class InsertUpdateResidenceDetails {

    private String Place;
    private String City;
    /**
     * Primitive int: an unset StateId reads as 0, which cannot be told apart from a state whose id
     * is 0.
     */
    private int StateId;
    /**
     * A String keeps leading zeros, so "0610" stays four characters, which an int would lose.
     */
    private String PostCode;
    private int CountryId;
    /**
     * Object-typed option lists; their Java type depends on what the mapper builds from the
     * incoming value.
     */
    private Object lstddlState;
    private Object lstddlCountry;
    private int LId;
    private int SiteId;
    private int GamesId;
    private int ContactID;
    private int UserID;
    private String TenantId;
    /**
     * String, as in the disability model; null until set.
     */
    private String ErrorMessage;
    private boolean Status;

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

    public Object getLstddlState() {
        return lstddlState;
    }

    public void setLstddlState(Object lstddlState) {
        this.lstddlState = lstddlState;
    }

    public Object getLstddlCountry() {
        return lstddlCountry;
    }

    public void setLstddlCountry(Object lstddlCountry) {
        this.lstddlCountry = lstddlCountry;
    }

    public int getLId() {
        return LId;
    }

    public void setLId(int LId) {
        this.LId = LId;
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

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public boolean isStatus() {
        return Status;
    }

    public void setStatus(boolean status) {
        Status = status;
    }
}
