/*
 * Write-only request body filled through setters and written by Gson under the capitalised keys in
 * its annotations, together with anything inherited from GetPersonalDataCommon.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds or updates one next-of-kin entry. NextOfKinId 0 means a new entry.
 */
public class UpdateNextOfKinDetail extends GetPersonalDataCommon {

    /**
     * Boxed: if it is never set, it stays null and default Gson leaves the NextOfKinId key out
     * entirely, which is not the same as sending 0.
     */
    @SerializedName("NextOfKinId")
    @Expose
    private Integer nextOfKinId;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("Relationship")
    @Expose
    private String relationship;
    /**
     * One free-text string; nothing here splits it or checks it as a phone number or email.
     */
    @SerializedName("ContactDetails")
    @Expose
    private String contactDetails;
    @SerializedName("Note")
    @Expose
    private String note;

    public void setNextOfKinId(Integer nextOfKinId) {
        this.nextOfKinId = nextOfKinId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setContactDetails(String contactDetails) {
        this.contactDetails = contactDetails;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
