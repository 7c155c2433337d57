package sollezo.newzealand.olympics.dashboard;

import sollezo.newzealand.olympics.domainmodels.responsemodel.team.DeleteTeamResponse;

/**
 * Delivers the DeleteTeamResponse after a team delete request.
 */
public interface TeamDeleteCallback {
    void onTeamDeleted(DeleteTeamResponse response);
}
