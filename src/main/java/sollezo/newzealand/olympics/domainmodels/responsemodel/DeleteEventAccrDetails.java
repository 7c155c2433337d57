/*
 * Plain holder for an event entry: its ids, entry flags, placing, team, notes, the common LId to
 * TenantId fields, and an ErrorMessage and Status pair, bound to JSON by Gson. Each field pairs
 * @SerializedName with @Expose. @SerializedName fixes the JSON key so the Java name can differ, as
 * with lId reading "LId". @Expose only matters when the Gson instance is built to skip
 * un-annotated fields. Every field is a wrapper or Object type, so a key missing from the JSON
 * leaves the field null rather than 0 or false.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteEventAccrDetails {

    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;
    /**
     * Event is typed as Object, so Gson builds a map for a JSON object, a list for an array, a
     * String, a Boolean or a Double. A nested event therefore arrives as a map of its keys, not as
     * a typed model.
     */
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
     * PositionInField and SizeOfField are Object here but String in GetEventAccrEditDetails. A
     * JSON number such as 3 arrives here as the Double 3.0, and there as the text "3".
     */
    @SerializedName("PositionInField")
    @Expose
    private Object positionInField;
    @SerializedName("SizeOfField")
    @Expose
    private Object sizeOfField;
    /**
     * Medal, Diploma and Official are Boolean wrappers, so unboxing one, as in if (getMedal()),
     * throws NullPointerException when the key was absent or null.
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
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    /**
     * Notes is Object, so its value takes whatever shape the JSON sends.
     */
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
    /**
     * ErrorMessage is Object, so a JSON string arrives as a String and a JSON null as null; Status
     * is null, not false, when missing.
     */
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

    public Object getSizeOfField() {
        return sizeOfField;
    }

    public void setSizeOfField(Object sizeOfField) {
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

    public Object getNotes() {
        return notes;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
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
