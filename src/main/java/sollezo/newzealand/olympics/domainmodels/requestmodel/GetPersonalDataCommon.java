/*
 * Shared base for most personal-data requests, adding ContactID, IsMyTeamMember, UserID,
 * AHGroupID, DeviceToken and OSID to the header fields. Contact and user ids are not taken from
 * callers: the getters and setters reload them from PreferenceManager. The constructor fills
 * UserID and refreshes GamesId, so a new request already holds the stored values. Gson reads
 * fields, not getters, so ContactID is only filled once getContactID or setContactID has run.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import sollezo.newzealand.olympics.utility.PreferenceManager;

public class GetPersonalDataCommon extends GetPersonalHeaderDetailsRequestModel
{

    @SerializedName("ContactID")
    @Expose
    private Integer contactID;

    @SerializedName("IsMyTeamMember")
    @Expose
    private Boolean isMyTeamMember;


    @SerializedName("UserID")
    @Expose
    private Integer userID;

    @SerializedName("AHGroupID")
    @Expose
    private Integer groupId;

    @SerializedName("DeviceToken")
    @Expose
    private String deviceToken;

    @SerializedName("OSID")
    @Expose
    private Integer oSID;

    /**
     * setGamesId(getGamesId()) refreshes GamesId from the selected game, and setUserID(1) loads
     * the stored user id, so the literal 1 never reaches the field.
     */
    public GetPersonalDataCommon()
    {
        setGamesId(getGamesId());
        setUserID(1);
    }


    public Boolean getMyTeamMember()
    {
        return isMyTeamMember;
    }

    public void setMyTeamMember(Boolean myTeamMember)
    {
        isMyTeamMember = true;
    }

    /**
     * Each call logs the stored contact id at error level and caches it in the field, which is
     * what Gson serializes.
     */
    public Integer getContactID()
    {
        Log.e("Contact id "," contact id " + PreferenceManager.getInstance().getIntValue("contact_id"));
        contactID= PreferenceManager.getInstance().getIntValue("contact_id");
        return contactID;
    }

    // Ignores the argument and takes the stored contact id.
    public void setContactID(Integer contactID) {
       this.contactID= PreferenceManager.getInstance().getIntValue("contact_id");
    }

    public Integer getUserID() {
        // The key includes its trailing space and has to match the key used when the id was saved.
        userID= PreferenceManager.getInstance().getIntValue("User Id ");
        return userID;
    }

    // Ignores the argument and takes the stored user id.
    public void setUserID(Integer userID) {
        this.userID= PreferenceManager.getInstance().getIntValue("User Id ");
    }


    /**
     * Stores the value exactly as given; GetPersonalAccrDetailsRequestModel uses this to set the
     * flag that is sent.
     */
    public void setMyTeamMemberForPersonalInfo(Boolean isMyTeamMember)
    {
        this.isMyTeamMember = isMyTeamMember;
    }

    public Integer getGroupId()
    {
        return groupId;
    }

    public void setGroupId(Integer groupId)
    {
        this.groupId = groupId;
    }


    public String getDeviceToken()
    {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Integer getoSID() {
        return oSID;
    }

    public void setoSID(Integer oSID) {
        this.oSID = oSID;
    }
}
