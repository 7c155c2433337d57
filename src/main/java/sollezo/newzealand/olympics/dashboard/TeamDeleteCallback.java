package sollezo.newzealand.olympics.dashboard;

import sollezo.newzealand.olympics.domainmodels.responsemodel.team.DeleteTeamResponse;

/**
 * Delivers the DeleteTeamResponse after a team delete request, whatever the method name says.
 */
public interface TeamDeleteCallback {
    void deletedUser(DeleteTeamResponse response);
}
