package sollezo.newzealand.olympics.dashboard;

import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.DeleteSportsResponse;

/**
 * Delivers the DeleteSportsResponse after a sport delete request.
 */
public interface SportDeleteCallback {
    void onSportDeleted(DeleteSportsResponse deleteSportsResponse);
}
