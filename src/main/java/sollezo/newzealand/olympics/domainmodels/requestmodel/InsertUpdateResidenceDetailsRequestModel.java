/*
 * Holds a residence address for a save request, extending GetPersonalHeaderDetailsRequestModel
 * with a contact id, place, city, state id, post code and country id. The fields have no Gson
 * annotations, so their capitalised names serve as the JSON keys.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import sollezo.newzealand.olympics.utility.PreferenceManager;

public class InsertUpdateResidenceDetailsRequestModel extends GetPersonalHeaderDetailsRequestModel {
    /**
     * Stays 0 unless setContactID is called.
     */
    private int ContactID;

    private String Place;

    private String City;

    private int StateId;

    private String PostCode;

    private int CountryId;

    public int getContactID() {
        return ContactID;
    }

    public void setContactID(int contactID) {
        // The argument is not used. The value is read from the PreferenceManager singleton under
        // the key contact_id, so this call must come after that preference has been stored.
        ContactID = PreferenceManager.getInstance().getIntValue("contact_id");
    }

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
}
