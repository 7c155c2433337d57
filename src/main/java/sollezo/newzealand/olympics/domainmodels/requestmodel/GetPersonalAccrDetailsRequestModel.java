package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetPersonalAccrDetailsRequestModel extends GetPersonalDataCommon
{
    protected boolean IsMyTeamMember;
    protected  int OrgID;

    public boolean isMyTeamMember() {
        return IsMyTeamMember;
    }

    /**
     * Takes a primitive boolean, so it overloads the parent's setMyTeamMember(Boolean) rather than
     * overriding it. The parent version always stores true.
     */
    public void setMyTeamMember(boolean myTeamMember) {
        IsMyTeamMember = myTeamMember;
    }

    public int getOrgID() {
        return OrgID;
    }

    public void setOrgID(int orgID) {
        OrgID = orgID;
    }
}
