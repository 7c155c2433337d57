/*
 * Holds one event-entry record for an insert-or-update call, with Gson binding each field to the
 * key in its @SerializedName. Its keys match GetFieldByEventSelected, but PositionInField and
 * Notes are String here instead of Object, so a value read from one model cannot go to the other's
 * setter without conversion. Boxed types leave any absent key as null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InsertUpdateEventAccrDetails {

    /**
     * Boxed Integer: when "EventEntryID" is absent or null in the JSON this stays null, and
     * assigning it to an int throws NullPointerException.
     */
    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;
    /**
     * Object, so Gson builds a String, Double, map or list from whatever JSON value arrives; a
     * nested event object becomes a map, not a typed model.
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
     * String: Gson's string adapter also accepts a JSON number or boolean here, so 5 is stored as
     * "5", while an object or array fails the parse.
     */
    @SerializedName("PositionInField")
    @Expose
    private String positionInField;
    @SerializedName("SizeOfField")
    @Expose
    private String sizeOfField;
    /**
     * Medal, Diploma and Official are Boolean wrappers, each null when its key is missing, so
     * treat null separately from false.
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
     * Free text typed String; a JSON null leaves it null, not empty.
     */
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
     * Object, unlike the String ErrorMessage in the disability and residence models, so a message
     * may arrive in any JSON shape and needs a type check before use.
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

    /**
     * Returns the boxed flag, which is null when "Status" was absent; guard it before unboxing in
     * a condition.
     */
    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
