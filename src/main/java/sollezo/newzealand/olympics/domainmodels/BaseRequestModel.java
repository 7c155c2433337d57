/*
 * Common request fields that are sent with fixed starting values unless a setter changes them: LId
 * 1, SiteId 1, GamesId 87 and TenantId "NZL". Subclasses that Gson serialises inherit these keys
 * along with their values.
 */
package sollezo.newzealand.olympics.domainmodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseRequestModel {
    /**
     * Values are set when the object is built, so a new instance already carries all four keys.
     */
    @SerializedName("LId")
    @Expose
    private Integer lId = 1;
    @SerializedName("SiteId")
    @Expose
    private Integer siteId = 1;
    @SerializedName("GamesId")
    @Expose
    private Integer gamesId = 87;
    @SerializedName("TenantId")
    @Expose
    private String tenantId = "NZL";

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


    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }


}
