/*
 * Request to insert or update one event entry, carrying the entry's event, form, placing, medal,
 * diploma, official, team and notes fields beside the shared contact, user and header fields.
 * Every field here is boxed or a String, so any field not set stays null and is omitted under
 * Gson's default settings.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertUpdateEventAccrDetailsRequestModel extends GetPersonalDataCommon
{

    /**
     * Sent as EventEntryID with a capital ID, while the event itself goes out as EventId.
     */
    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;
    @SerializedName("EventId")
    @Expose
    private Integer eventId;
    @SerializedName("EntryFormSubmitted")
    @Expose
    private Boolean entryFormSubmitted;
    /**
     * PositionInField and SizeOfField are Strings, so their values are sent exactly as entered,
     * not as numbers.
     */
    @SerializedName("PositionInField")
    @Expose
    private String positionInField;
    @SerializedName("SizeOfField")
    @Expose
    private String sizeOfField;
    /**
     * Medal, Diploma and Official are independent Boolean flags; this class does not check them
     * against each other.
     */
    @SerializedName("Medal")
    @Expose
    private Boolean medal;
    @SerializedName("Diploma")
    @Expose
    private Boolean diploma;
    @SerializedName("Official")
    @Expose
    private Boolean official;
    /**
     * Sent as TeamId, alongside the ContactID inherited from GetPersonalDataCommon.
     */
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    /**
     * Free text passed through unchanged.
     */
    @SerializedName("Notes")
    @Expose
    private String notes;

    public Integer getEventEntryID() {
        return eventEntryID;
    }

    public void setEventEntryID(Integer eventEntryID) {
        this.eventEntryID = eventEntryID;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public Boolean getEntryFormSubmitted() {
        return entryFormSubmitted;
    }

    public void setEntryFormSubmitted(Boolean entryFormSubmitted) {
        this.entryFormSubmitted = entryFormSubmitted;
    }

    public String getPositionInField() {
        return positionInField;
    }

    public void setPositionInField(String positionInField) {
        this.positionInField = positionInField;
    }

    public String getSizeOfField() {
        return sizeOfField;
    }

    public void setSizeOfField(String sizeOfField) {
        this.sizeOfField = sizeOfField;
    }

    public Boolean getMedal() {
        return medal;
    }

    public void setMedal(Boolean medal) {
        this.medal = medal;
    }

    public Boolean getDiploma() {
        return diploma;
    }

    public void setDiploma(Boolean diploma) {
        this.diploma = diploma;
    }

    public Boolean getOfficial() {
        return official;
    }

    public void setOfficial(Boolean official) {
        this.official = official;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
