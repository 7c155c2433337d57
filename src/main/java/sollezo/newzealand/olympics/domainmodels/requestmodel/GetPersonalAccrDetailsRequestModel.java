package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetPersonalAccrDetailsRequestModel extends GetPersonalDataCommon
{
    protected transient boolean IsMyTeamMember;
    protected  int OrgID;

    public boolean isMyTeamMember() {
        return IsMyTeamMember;
    }

    /**
     * Takes a primitive boolean, so it overloads the parent's setMyTeamMember(Boolean) rather than
     * overriding it. The parent version always stores true. The value is sent as the parent's
     * IsMyTeamMember, which this field, being transient, does not name a second time.
     */
    public void setMyTeamMember(boolean myTeamMember) {
        IsMyTeamMember = myTeamMember;
        setMyTeamMemberForPersonalInfo(myTeamMember);
    }

    public int getOrgID() {
        return OrgID;
    }

    public void setOrgID(int orgID) {
        OrgID = orgID;
    }
}
