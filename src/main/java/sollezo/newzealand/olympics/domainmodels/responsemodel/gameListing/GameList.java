/*
 * Describes one games entry of the list carried by GameListingResponse, as Gson maps it from JSON:
 * identifiers, type and resource ids, template paths, venue, year, opening date and two flags.
 * Field-to-key binding comes only from @SerializedName, so accessor names that differ from the
 * key, such as getCommonwealth for IsCommonwealth, do not affect parsing or output. Every field is
 * a wrapper or String, so any key absent from an entry leaves that field null.
 */
package sollezo.newzealand.olympics.domainmodels.responsemodel.gameListing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameList {

    /**
     * Kept as a String even though GameID is an Integer, so a numeric JSON value here is stored as
     * its text, e.g. 12 becomes "12".
     */
    @SerializedName("ContactGamesID")
    @Expose
    private String contactGamesID;
    @SerializedName("Game")
    @Expose
    private String game;
    @SerializedName("GameID")
    @Expose
    private Integer gameID;
    @SerializedName("GamesType")
    @Expose
    private String gamesType;
    /**
     * The Java name spells Id while the key spells ID; only the key string must match the JSON, so
     * the casing difference has no effect on parsing.
     */
    @SerializedName("GamesTypeID")
    @Expose
    private Integer gamesTypeId;
    @SerializedName("GamesTypeResourceID")
    @Expose
    private Integer gamesTypeResourceID;
    @SerializedName("GamesTypeTemplatePath")
    @Expose
    private String gamesTypeTemplatePath;
    @SerializedName("GamesVenue")
    @Expose
    private String gamesVenue;
    @SerializedName("GamesYear")
    @Expose
    private Integer gamesYear;
    @SerializedName("IsCommonwealth")
    @Expose
    private Boolean isCommonwealth;
    @SerializedName("IsFinished")
    @Expose
    private Boolean isFinished;
    /**
     * Stored as raw text with no date parsing in this class, so whatever format arrives is kept as
     * is, and comparing or sorting by date needs parsing by the caller.
     */
    @SerializedName("OpeningDate")
    @Expose
    private String openingDate;
    @SerializedName("ResourceID")
    @Expose
    private Integer resourceID;
    @SerializedName("TemplatePath")
    @Expose
    private String templatePath;

    public Boolean getCommonwealth() {
        return isCommonwealth;
    }

    public void setCommonwealth(Boolean commonwealth) {
        // Assigns without this because the parameter name commonwealth differs from the field name
        // isCommonwealth, so nothing is shadowed.
        isCommonwealth = commonwealth;
    }

    public Integer getGamesYear() {
        return gamesYear;
    }

    public void setGamesYear(Integer gamesYear) {
        this.gamesYear = gamesYear;
    }

    public Integer getGameID() {
        return gameID;
    }

    public void setGameID(Integer gameID) {
        this.gameID = gameID;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public void setOpeningDate(String openingDate) {
        this.openingDate = openingDate;
    }

    public String getGamesVenue() {
        return gamesVenue;
    }

    public void setGamesVenue(String gamesVenue) {
        this.gamesVenue = gamesVenue;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getContactGamesID() {
        return contactGamesID;
    }

    public void setContactGamesID(String contactGamesID) {
        this.contactGamesID = contactGamesID;
    }

    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public Integer getResourceID() {
        return resourceID;
    }

    public void setResourceID(Integer resourceID) {
        this.resourceID = resourceID;
    }

    public Boolean getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(Boolean isFinished) {
        this.isFinished = isFinished;
    }

    public Integer getGamesTypeId() {
        return gamesTypeId;
    }

    public void setGamesTypeId(Integer gamesTypeId) {
        this.gamesTypeId = gamesTypeId;
    }

    public String getGamesType() {
        return gamesType;
    }

    public void setGamesType(String gamesType) {
        this.gamesType = gamesType;
    }

    public Integer getGamesTypeResourceID() {
        return gamesTypeResourceID;
    }

    public void setGamesTypeResourceID(Integer gamesTypeResourceID) {
        this.gamesTypeResourceID = gamesTypeResourceID;
    }

    public String getGamesTypeTemplatePath() {
        return gamesTypeTemplatePath;
    }

    public void setGamesTypeTemplatePath(String gamesTypeTemplatePath) {
        this.gamesTypeTemplatePath = gamesTypeTemplatePath;
    }
}
