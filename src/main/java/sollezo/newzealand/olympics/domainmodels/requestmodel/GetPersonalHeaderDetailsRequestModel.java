/*
 * Header fields sent with every request model here: LId and SiteId default to "1", TenantId to
 * "NZL", and GamesId to the game stored under selectedGameId when the object is built.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import sollezo.newzealand.olympics.utility.PreferenceManager;

public class GetPersonalHeaderDetailsRequestModel
{
    protected String LId = "1";
    protected String SiteId = "1";
    /**
     * Captured at construction, whereas getGamesId rereads the preference, so the two can differ
     * if the selected game changes before the request is sent.
     */
    protected String GamesId = PreferenceManager.getInstance().getStringValue("selectedGameId");
    protected String TenantId = "NZL";

    public String getLId() {
        return LId;
    }

    public void setLId(String lId) {
        LId = lId;
    }

    public String getSiteId() {
        return SiteId;
    }

    public void setSiteId(String siteId) {
        SiteId = siteId;
    }

    // Always reads the currently selected game.
    public String getGamesId() {
        return PreferenceManager.getInstance().getStringValue("selectedGameId");
    }

    // Ignores the argument and takes the currently selected game.
    public void setGamesId(String gamesId) {
        GamesId = PreferenceManager.getInstance().getStringValue("selectedGameId");
    }

    public String getTenantId() {
        return TenantId;
    }

    public void setTenantId(String tenantId) {
        TenantId = tenantId;
    }
}
