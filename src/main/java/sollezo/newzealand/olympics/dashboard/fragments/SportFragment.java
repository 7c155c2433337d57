/*
 * Loads the current user's sports when the view is set up, lists the grid entries through
 * SportsAdapter, and keeps the whole response in a field. Three paths share that field: the load
 * callback sets it, a tap on the add-sports row passes it to MaintainSportFragment, and delete
 * callbacks from the adapter untick matching checkboxes in it. The load is asynchronous, so a tap
 * or a delete that comes before it finishes sees the field still null.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.SportDeleteCallback;
import sollezo.newzealand.olympics.dashboard.adapters.SportsAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.DeleteSportsResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.GetSportsDataResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.LstGridSport;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.LstSportChkBox;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SportFragment extends BaseFragment implements View.OnClickListener, SportDeleteCallback {

    /**
     * Argument key under which onClick stores the held response for MaintainSportFragment; the
     * receiving side must read the same key.
     */
    public static final String MAINTAIN_SPORT = "responseModel";
    private LinearLayout linAddSports;
    private List<LstSportChkBox> sportChkBoxes;
    private List<LstGridSport> lstGridSports;
    private ListView sportsListView;
    /**
     * Set only by a successful load that carries at least one of the two lists; stays null
     * otherwise.
     */
    private GetSportsDataResponse response;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_sports;
    }

    @Override
    protected void initializeViews() {

        // Hide Save Button
        View view = getRootLayoutView().findViewById(R.id.actionButton);
        view.setVisibility(View.GONE);

        linAddSports = (LinearLayout) findViewById(R.id.linAddSports);
        sportsListView = (ListView) findViewById(R.id.lstSport);
        // Shown before the call is queued; each callback hides it as its first step, before the
        // isAdded check, so it closes even when the fragment has left.
        Tools.showProgress(getActivity());

        IWebServices iWebServices = ApiService.getInstance().call();
        GetPersonalDataCommon getPersonalDataCommon = new GetPersonalDataCommon();
        // The request sends the stored user and contact ids; the 1s passed here are ignored.
        getPersonalDataCommon.setUserID(1);
        getPersonalDataCommon.setContactID(1);
        Call<GetSportsDataResponse> call = iWebServices.getSportsDataResponseCall(getPersonalDataCommon);

        call.enqueue(new Callback<GetSportsDataResponse>() {
            @Override
            public void onResponse(Call<GetSportsDataResponse> call, Response<GetSportsDataResponse> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                // Success needs an HTTP success code, a body and a true status; a failed status
                // with a body shows the server's message, and no body shows the generic error.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {

                    if (response.body().getLstSportChkBox() != null) {
                        sportChkBoxes = response.body().getLstSportChkBox();
                        // The response is stored from whichever list is present, so a reply with
                        // only checkboxes is still kept for the add-sport screen.
                        SportFragment.this.response = response.body();
                    }
                    if (response.body().getLstGridSport() != null) {
                        lstGridSports = response.body().getLstGridSport();
                        SportFragment.this.response = response.body();
                        // The adapter gets this fragment as its SportDeleteCallback, which is how
                        // row deletions reach onSportDeleted.
                        sportsListView.setAdapter(new SportsAdapter(lstGridSports, getActivity(), SportFragment.this));
                    } else {
                        // Indefinite length with an empty action, so the notice stays until the
                        // user taps ok.
                        Tools.showSnackBar(getView(), "You have not added any sport", true, "ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }, Snackbar.LENGTH_INDEFINITE);
                    }
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetSportsDataResponse> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

        ((TextView) findViewById(R.id.saveButton)).setText(R.string.txt_save_btn_maintain_sports);
    }

    @Override
    protected void setListeners() {

        // The add-sports row is the only view this fragment wires to onClick.
        linAddSports.setOnClickListener(this);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_header_sports);
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.sport_icon);
    }

    @Override
    protected void onSaveButtonClick() {
        // do nothing
    }

    @Override
    public void onClick(View view) {
        // Opens the add-sport screen in the activity's frmContainer, tagged with its class name;
        // the cast requires the host to be DashBoardActivity.
        MaintainSportFragment maintainSportFragment = new MaintainSportFragment();
        Bundle args = new Bundle();
        // Passes the response held at click time, including any isSelected flags cleared by
        // onSportDeleted. If the load failed, or both lists came back null, this is still null.
        args.putSerializable(MAINTAIN_SPORT, response);
        maintainSportFragment.setArguments(args);
        ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, maintainSportFragment, MaintainSportFragment.class.getName());
    }

    @Override
    public void onSportDeleted(DeleteSportsResponse deleteSportsResponse) {
        Log.e("Delete CallBack", deleteSportsResponse.getSportDisciplineId() + "");
        // Every checkbox whose key equals the deleted discipline id is unselected, so a later
        // add-sport opens with it unticked. This assumes the load has already set response; without
        // a checkbox list there is nothing to untick. The match uses equals, so the id and key must
        // be the same type to match.
        if (response.getLstSportChkBox() == null) return;
        for (int i = 0; i < response.getLstSportChkBox().size(); i++) {
            if (deleteSportsResponse.getSportDisciplineId().equals(response.getLstSportChkBox().get(i).getStrKey())) {
                response.getLstSportChkBox().get(i).setIsSelected(false);
            }
        }

    }
}
