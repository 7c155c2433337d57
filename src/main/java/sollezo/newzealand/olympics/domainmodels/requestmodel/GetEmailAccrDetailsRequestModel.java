/*
 * Request for email details; adds nothing to GetPersonalDataCommon's fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetEmailAccrDetailsRequestModel extends GetPersonalDataCommon
{
}
