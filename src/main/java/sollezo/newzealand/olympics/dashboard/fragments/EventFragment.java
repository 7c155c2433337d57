/*
 * Lists the signed-in contact's events and opens a screen for adding one. The fragment inflates
 * its own layout in onCreateView. initializeViews then hides the action button and fetches the
 * events with the stored contact id. Success here means a body with no error message, rather than
 * a status flag. An empty list gives a notice that stays until dismissed. The add row loads a new
 * AddEventFragment into the frame container without passing it any arguments.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.EventAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEventAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrDetails.GetEventAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventFragment extends BaseFragment {

    public static final String EDIT_EVENT = "edit_event";
    IWebServices services;
    GetEventAccrDetailsRequestModel requestModel;
    ListView lstEvent;
    LinearLayout linAddEvent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event, container, false);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_event;
    }

    @Override
    protected void initializeViews() {
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        lstEvent = (ListView) findViewById(R.id.lstEvent);
        linAddEvent = (LinearLayout) findViewById(R.id.linAddEvent);
        requestModel = new GetEventAccrDetailsRequestModel();
        requestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        Tools.showProgress(getActivity());
        services = ApiService.getInstance().call();
        services.getEventAccrDetails(requestModel).enqueue(new Callback<GetEventAccrDetails>() {
            @Override
            public void onResponse(Call<GetEventAccrDetails> call, Response<GetEventAccrDetails> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                // A body with a null error message counts as success even if it holds no events.
                // For example, an empty list with no error message reaches the notice branch
                // below.
                if(response.body() != null && response.body().getErrorMessage() == null){
                        if(response.body().getLstEventGrdList().size() > 0){
                            lstEvent.setAdapter(new EventAdapter(getActivity(), response.body().getLstEventGrdList()));
                        }
                        else{
                            Tools.showSnackBar(lstEvent, "You have not added any Event", true, "ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }, Snackbar.LENGTH_INDEFINITE);
                        }

                }
                else if(response.body() != null){
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                }
            }

            @Override
            public void onFailure(Call<GetEventAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected void onSaveButtonClick() {

    }

    @Override
    protected void setListeners() {
        // Unlike the email screen, which passes its fetched model, this opens AddEventFragment
        // with no arguments and tags the transaction with the class name.
        linAddEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DashBoardActivity)getActivity()).loadFragment(R.id.frmContainer, new AddEventFragment(), AddEventFragment.class.getName());
            }
        });
    }

    @Override
    protected String getHeaderIcon() {
        return getResources().getString(R.string.event_icon);
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_events);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }
}
