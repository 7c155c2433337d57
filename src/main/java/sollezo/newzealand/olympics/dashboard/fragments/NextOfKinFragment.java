/*
 * Lists next-of-kin contacts and lets the user open a form to add one. initializeViews hides the
 * shared action button and finds the list and the add row. It then requests the kin list with
 * fixed user and contact ids of 1. A non-empty result fills the list through NextoFKinAdapter; an
 * empty one shows a snackbar that stays until acted on. Tapping the add row asks DashBoardActivity
 * to load AddNextOfKinFragment into the main container.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.NextoFKinAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin.GetNextOfKinDetailResponse;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NextOfKinFragment extends BaseFragment implements View.OnClickListener {

    public static final String EDIT_NEXT_OF_KIN="edit_next_of_kin";

    ListView nxtKin;
    LinearLayout linAddNxtOfKin;

    @Override
    protected void setListeners() {
        // onClick ignores which view was tapped, so any view registered with this listener opens
        // the add form.
        linAddNxtOfKin.setOnClickListener(this);
    }

    @Override
    protected void onSaveButtonClick() {

    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.icon_members);
    }

    /**
     * Loads the add form into frmContainer, tagged with the form's class name.
     */
    @Override
    public void onClick(View view) {
        ((DashBoardActivity)getActivity()).loadFragment(R.id.frmContainer,new AddNextOfKinFragment(),AddNextOfKinFragment.class.getName());
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_next_of_kin;
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void initializeViews() {
        // The action button is hidden because onSaveButtonClick has nothing to do on this screen.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        nxtKin = (ListView) findViewById(R.id.lstNextToKin);
        linAddNxtOfKin = (LinearLayout) findViewById(R.id.linNextOfKin);

        Tools.showProgress(getActivity());
        GetPersonalDataCommon getPersonalDataCommon = new GetPersonalDataCommon();
        getPersonalDataCommon.setContactID(1);
        getPersonalDataCommon.setUserID(1);
        ApiService.getInstance().call().getNextOfKinDetailResponseCall(getPersonalDataCommon).enqueue(new Callback<GetNextOfKinDetailResponse>() {
            @Override
            public void onResponse(Call<GetNextOfKinDetailResponse> call, Response<GetNextOfKinDetailResponse> response) {
                Tools.hideProgress();
                // The response may arrive after the fragment has left its activity. Progress is
                // hidden first, then the method returns before any view or resource is touched.
                if (!isAdded()) return;

                if (response.body() != null && response.body().getStatus()) {
                    // A successful but empty list leaves the list without an adapter and shows a
                    // snackbar that stays until acted on.
                    if (response.body().getLstKinList().size() > 0) {
                        nxtKin.setAdapter(new NextoFKinAdapter(response.body().getLstKinList(), getActivity()));
                    } else {
                        Tools.showSnackBar(nxtKin, "You have not added any Next of Kin", true, "ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        }, Snackbar.LENGTH_INDEFINITE);
                    }
                } else {
                    // On failure the server's error message is shown when a body exists; otherwise
                    // the generic error string is used.
                    Tools.showSnackBar(getRootLayoutView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetNextOfKinDetailResponse> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }


    @Override
    protected String getHeaderName() {
        return "Next Of Kin";
    }
}
