/*
 * Request for games details; adds nothing to GetPersonalDataCommon's fields.
 */
package sollezo.newzealand.olympics.domainmodels.requestmodel;

public class GetGamesAccrDetails extends GetPersonalDataCommon {
}
