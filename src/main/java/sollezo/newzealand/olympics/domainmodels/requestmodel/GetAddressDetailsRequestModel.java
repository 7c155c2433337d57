/*
 * Request for address details that adds OrgID to the shared GetPersonalDataCommon fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetAddressDetailsRequestModel extends GetPersonalDataCommon
{
    protected  int OrgID;

    public int getOrgID() {
        return OrgID;
    }

    public void setOrgID(int orgID) {
        OrgID = orgID;
    }
}
