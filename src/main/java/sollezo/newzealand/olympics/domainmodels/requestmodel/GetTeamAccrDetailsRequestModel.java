/*
 * Request for team details; adds nothing to GetPersonalDataCommon's fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetTeamAccrDetailsRequestModel extends GetPersonalDataCommon
{
}
