package sollezo.newzealand.olympics.dashboard;

import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.DeleteSportsResponse;

/**
 * Delivers the DeleteSportsResponse after a sport delete request, whatever the method name says.
 */
public interface SportDeleteCallback {
    void deletedUser(DeleteSportsResponse deleteSportsResponse);
}
