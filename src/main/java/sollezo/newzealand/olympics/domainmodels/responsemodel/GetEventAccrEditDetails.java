/*
 * Plain holder for one event entry: its ids, entry flags, placing text, team, notes, the common
 * LId to TenantId fields, and an ErrorMessage and Status pair. Gson binds each field to the JSON
 * key in its @SerializedName, so a Java name can differ from its key, as with lId and LId. @Expose
 * keeps each field in when the Gson instance skips un-annotated fields. It carries the same keys
 * as DeleteEventAccrDetails but types PositionInField, SizeOfField and Notes as String.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEventAccrEditDetails {

    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;
    /**
     * Event is Object, so a nested JSON object arrives as a map, a string as a String and null as
     * null, and callers must cast before use.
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
     * PositionInField and SizeOfField are Strings, so Gson reads a JSON number such as 3 as the
     * text "3". Compare them numerically only after parsing, since "10" sorts before "9" as text.
     */
    @SerializedName("PositionInField")
    @Expose
    private String positionInField;
    @SerializedName("SizeOfField")
    @Expose
    private String sizeOfField;
    /**
     * Medal, Diploma and Official are Boolean wrappers and stay null when their key is absent.
     * Unboxing one, as in if (getMedal()), then throws NullPointerException, while
     * Boolean.TRUE.equals reads null as false.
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
     * TeamId is an Integer, so a missing TeamId stays null rather than 0.
     */
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    @SerializedName("Notes")
    @Expose
    private String notes;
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
     * ErrorMessage is Object, so a JSON string error arrives as a String and a missing one as
     * null.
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
