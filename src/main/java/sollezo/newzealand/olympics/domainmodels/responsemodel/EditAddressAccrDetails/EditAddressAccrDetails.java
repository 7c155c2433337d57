/*
 * Gson response that carries one address for the edit form along with the call's Status and
 * ErrorMessage; every field is read through a getter, and app code sets none of them.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.EditAddressAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored address. The three ids are boxed, since the edit screen matches them against the
 * dropdown keys with equals.
 */
public class EditAddressAccrDetails {

    @SerializedName("AddressTypeId")
    @Expose
    private Integer addressTypeId;
    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("City")
    @Expose
    private String city;
    /**
     * Kept as text, so a postcode with leading zeros stays unchanged.
     */
    @SerializedName("PostCode")
    @Expose
    private String postCode;
    @SerializedName("StateId")
    @Expose
    private Integer stateId;
    @SerializedName("CountryId")
    @Expose
    private Integer countryId;
    /**
     * Boxed: when IsPrimary is absent the getter returns null, and unboxing that into a boolean
     * throws NullPointerException.
     */
    @SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
    /**
     * Typed Object, so Gson keeps the JSON type it meets: a String for text, a map for an object,
     * and null when the key is missing.
     */
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Integer getAddressTypeId() {
        return addressTypeId;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getPostCode() {
        return postCode;
    }

    public Integer getStateId() {
        return stateId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

    public Boolean getStatus() {
        return status;
    }
}
