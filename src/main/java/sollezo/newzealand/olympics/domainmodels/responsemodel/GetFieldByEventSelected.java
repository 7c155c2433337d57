/*
 * Holds one event-entry record as exchanged in JSON, with Gson binding each field to the key named
 * in its @SerializedName, so Java names can differ from the wire keys (the field lId reads the key
 * "LId"). Every field is a wrapper or Object type, so a key left out of the JSON leaves its field
 * null rather than 0 or false. Callers read and write it only through plain getter and setter
 * pairs, which store and return values unchanged.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFieldByEventSelected {

    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;
    @SerializedName("Event")
    @Expose
    private Object event;
    @SerializedName("EventId")
    @Expose
    private Integer eventId;
    @SerializedName("EntryFormSubmitted")
    @Expose
    private Boolean entryFormSubmitted;
    /**
     * Declared Object, so Gson picks the Java type from the JSON value itself: a number such as 3
     * arrives as the Double 3.0, a string as a String, an object as a map. Callers must check the
     * type before casting.
     */
    @SerializedName("PositionInField")
    @Expose
    private Object positionInField;
    /**
     * String rather than a number type: Gson's string adapter also accepts a JSON number, so 12 is
     * stored as "12", and numeric comparisons must parse it first.
     */
    @SerializedName("SizeOfField")
    @Expose
    private String sizeOfField;
    @SerializedName("Medal")
    @Expose
    private Boolean medal;
    @SerializedName("Diploma")
    @Expose
    private Boolean diploma;
    @SerializedName("Official")
    @Expose
    private Boolean official;
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    @SerializedName("Notes")
    @Expose
    private Object notes;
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
    @SerializedName("TenantId")
    @Expose
    private String tenantId;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    @SerializedName("Status")
    @Expose
    private Boolean status;

    public Integer getEventEntryID() {
        return eventEntryID;
    }

    public void setEventEntryID(Integer eventEntryID) {
        this.eventEntryID = eventEntryID;
    }

    public Object getEvent() {
        return event;
    }

    public void setEvent(Object event) {
        this.event = event;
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

    public Object getPositionInField() {
        return positionInField;
    }

    public void setPositionInField(Object positionInField) {
        this.positionInField = positionInField;
    }

    public String getSizeOfField() {
        return sizeOfField;
    }

    public void setSizeOfField(String sizeOfField) {
        this.sizeOfField = sizeOfField;
    }

    /**
     * Returns the boxed value, which is null when "Medal" was absent; unboxing it directly in a
     * condition then throws NullPointerException.
     */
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

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    /**
     * Spelled getLId to pair with the lId field; the JSON key stays "LId" whatever the accessor is
     * called, because Gson reads and writes fields, not accessors.
     */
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
