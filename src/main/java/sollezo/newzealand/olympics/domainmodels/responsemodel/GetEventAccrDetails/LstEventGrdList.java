/*
 * Represents one event entry row from the "lstEventGrdList" array of GetEventAccrDetails, decoded
 * by Gson from the keys named in @SerializedName. Besides the shared status, error and identifier
 * fields, it carries the team, the event id and name, the entry's own EventEntryID, and result
 * flags and placing values. It is Serializable, so a list of rows can be written out with Java
 * serialization. It has no serialVersionUID, so changing its fields changes the derived version
 * and older streams no longer load.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LstEventGrdList implements Serializable {

    @SerializedName("Status")
    @Expose
    private Boolean status;
    @SerializedName("ErrorMessage")
    @Expose
    private Object errorMessage;
    /**
     * Object rather than String, so any JSON shape is accepted here and the value must be
     * type-checked before use as text.
     */
    @SerializedName("TenantId")
    @Expose
    private Object tenantId;
    @SerializedName("UserID")
    @Expose
    private Integer userID;
    @SerializedName("ContactID")
    @Expose
    private Integer contactID;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId;
    @SerializedName("LId")
    @Expose
    private Integer lId;
    /**
     * Notes, SizeOfField and PositionInField are Object, so Gson keeps their raw JSON form. A
     * number such as 12 arrives as the Double 12.0, so casting getSizeOfField() to Integer throws
     * ClassCastException, while ((Double) value).intValue() gives 12.
     */
    @SerializedName("Notes")
    @Expose
    private Object notes;
    /**
     * The key "TeamId" differs in case from the "TeamID" key on GetEventAccrDetails, and each must
     * match its JSON key exactly or the field stays null.
     */
    @SerializedName("TeamId")
    @Expose
    private Integer teamId;
    /**
     * Official, Diploma, Medal and EntryFormSubmitted are Boolean wrappers that stay null when the
     * key is missing, so unboxing them in a condition needs a null check first.
     */
    @SerializedName("Official")
    @Expose
    private Boolean official;
    @SerializedName("Diploma")
    @Expose
    private Boolean diploma;
    @SerializedName("Medal")
    @Expose
    private Boolean medal;
    @SerializedName("SizeOfField")
    @Expose
    private Object sizeOfField;
    @SerializedName("PositionInField")
    @Expose
    private Object positionInField;
    @SerializedName("EntryFormSubmitted")
    @Expose
    private Boolean entryFormSubmitted;
    @SerializedName("EventId")
    @Expose
    private Integer eventId;
    /**
     * Event holds the name text and EventId the numeric id. Both are read independently, and
     * nothing here checks that they agree.
     */
    @SerializedName("Event")
    @Expose
    private String event;
    @SerializedName("EventEntryID")
    @Expose
    private Integer eventEntryID;

    public Integer getEventEntryID() {
        return eventEntryID;
    }

    public void setEventEntryID(Integer eventEntryID) {
        this.eventEntryID = eventEntryID;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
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

    /**
     * Accepts any object, so a value set here may not match what Gson would produce from JSON, and
     * readers must not assume a Double.
     */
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

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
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
