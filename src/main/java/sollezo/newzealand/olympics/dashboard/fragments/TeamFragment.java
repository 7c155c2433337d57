/*
 * Loads the signed-in member's team accreditation data when the views are set up, keeps the whole
 * response in dataResponse, and lists only the teams whose selected flag is non-zero. The add-team
 * row opens AddTeamMemberFragment with that response in its arguments, but only after a non-empty
 * team list has arrived. When the adapter reports a deletion, onTeamDeleted clears the selected
 * flag of the matching team in the stored response. It does not rebuild the adapter, so the list
 * on screen changes only when setUpUi runs again.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.TeamDeleteCallback;
import sollezo.newzealand.olympics.dashboard.adapters.TeamAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails.LstTeamList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.team.DeleteTeamResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.team.GetTeamDataResponse;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamFragment extends BaseFragment implements View.OnClickListener, TeamDeleteCallback {
    private ListView lstTeam;
    /**
     * Bundle key under which onClick puts the full response for AddTeamMemberFragment, which must
     * read it with the same key.
     */
    public static final String MAINTAIN_TEAM = "RESPONSE";
    /**
     * Stays null until a successful response arrives. setUpUi, validate, onClick and onTeamDeleted
     * all read this shared object.
     */
    private GetTeamDataResponse dataResponse;
    LinearLayout linAddTeam;

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_team;
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.my_team);
    }

    @Override
    protected String getHeaderName() {
        return "Team";
    }

    @Override
    protected void initializeViews() {
        // Hides the action button of the base layout so that the add-team row is the only way to
        // add a team here.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        lstTeam = (ListView) findViewById(R.id.lstTeam);
        linAddTeam = (LinearLayout) findViewById(R.id.linAddTeam);
        linAddTeam.setOnClickListener(this);
        ((TextView) findViewById(R.id.saveButton)).setText("Add Team");

        // The progress indicator shown here is hidden in both callbacks, so every outcome of the
        // call closes it.
        Tools.showProgress(getActivity());
        // Request body with fixed contact and user IDs.
        GetPersonalDataCommon common = new GetPersonalDataCommon();
        common.setContactID(10043);
        common.setUserID(1);
        ApiService.getInstance().call().getTeamAccrDetails(common).enqueue(new Callback<GetTeamDataResponse>() {
            @Override
            public void onResponse(Call<GetTeamDataResponse> call, Response<GetTeamDataResponse> response) {
                // The response is kept only when the HTTP call succeeded, a body exists and its
                // status is true. Otherwise the server's error message is shown if there is a
                // body, else a generic one. Nothing is shown once the screen is left.
                if (!isAdded()) { Tools.hideProgress(); return; }
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    dataResponse = response.body();
                    setUpUi();
                } else {
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString()
                            : getString(R.string.error_masg), true);
                }
                Tools.hideProgress();
            }

            @Override
            public void onFailure(Call<GetTeamDataResponse> call, Throwable t) {
                // Hides the progress before the isAdded check, so the indicator does not stay up
                // after the fragment is detached.
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }

    @Override
    protected void setListeners() {

    }

    /**
     * Filters the stored list by the selected flag. For example, teams flagged 1, 0 and 2 give a
     * list of the first and third.
     */
    private void setUpUi() {
        List<LstTeamList> selectedTeams = new ArrayList<>();
        for (LstTeamList team : dataResponse.getLstTeamList()) {
            if (team.getIsSelected() != 0) {
                selectedTeams.add(team);
            }
        }
        lstTeam.setAdapter(new TeamAdapter(selectedTeams, this.getActivity(), this));
    }

    @Override
    protected void onSaveButtonClick() {
    }

    @Override
    public void onClick(View view) {
        // Fails while the response is still loading, after the call fails, or when the server
        // sends an empty team list.
        if (!validate()) {
            Tools.showSnackBar(getView(), "No Team added yet", true);

        } else {
            AddTeamMemberFragment addTeamMemberFragment = new AddTeamMemberFragment();
            Bundle bundle = new Bundle();
            // Passes the whole response, unselected teams included, so the next screen can offer
            // them for adding.
            bundle.putSerializable(MAINTAIN_TEAM, dataResponse);
            addTeamMemberFragment.setArguments(bundle);
            ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer,
                    addTeamMemberFragment, AddTeamMemberFragment.class.getName());
        }
    }

    /**
     * True only when a response with a non-null, non-empty team list is stored.
     */
    private boolean validate() {
        if (dataResponse == null || dataResponse.getLstTeamList() == null) {
            return false;
        } else return dataResponse.getLstTeamList().size() != 0;
    }

    /**
     * Marks every team whose ID matches the deleted one as unselected. The IDs are compared as int
     * values, so two equal Integer objects such as 200 and 200 match even when they are different
     * instances.
     */
    @Override
    public void onTeamDeleted(DeleteTeamResponse info) {
        Log.e("Delete CallBack", "" + info.getTeamId());

        for (int i = 0; i < dataResponse.getLstTeamList().size(); i++) {
            if (info.getTeamId().intValue() == dataResponse.getLstTeamList().get(i).getTeamId().intValue()) {
                dataResponse.getLstTeamList().get(i).setIsSelected(0);
            }
        }
    }
}
