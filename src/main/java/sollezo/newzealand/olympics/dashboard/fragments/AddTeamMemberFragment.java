/*
 * Shows the teams carried in the fragment's arguments as a checkbox list and sends the selection
 * to the server on save. onCreate takes the team list out of the GetTeamDataResponse stored under
 * "RESPONSE". The adapter reads that list by position and writes each checkbox change straight
 * back into the same LstTeamList objects. onSaveButtonClick then posts the list, with fixed user
 * and contact ids, through updateTeamDetails and goes back when the reply has a true status.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateTeamMemberRequest;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetTeamAccrDetails.LstTeamList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.team.GetTeamDataResponse;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTeamMemberFragment extends BaseFragment {
    /**
     * Shared by onCreate, the adapter and the save request. Rows are edited in place, so the list
     * that is sent matches what the checkboxes show.
     */
    private List<LstTeamList> lstTeamListList;
    ListView lstAddTeam;
    private GetTeamDataResponse dataResponse;

    @Override
    protected void onSaveButtonClick() {
        Tools.showProgress(getActivity());
        IWebServices service = ApiService.getInstance().call();
        InsertUpdateTeamMemberRequest request = new InsertUpdateTeamMemberRequest();
        request.setUserID(1);
        request.setContactID(10043);
        request.setLstTeamLists(lstTeamListList);
        Log.e("request "," request ==> "+new Gson().toJson(request).toString());
        // The call runs asynchronously. Both callbacks hide the progress shown above before the
        // isAdded check, so it is cleared even when the fragment has been detached.
        service.updateTeamDetails(request).enqueue(new Callback<GetTeamDataResponse>() {
            @Override
            public void onResponse(Call<GetTeamDataResponse> call, Response<GetTeamDataResponse> response) {
                Tools.hideProgress();
                // getView and getString need an attached fragment, and getString throws once it is
                // detached, so each callback returns early in that case.
                if (!isAdded()) return;
                // All three conditions must hold before the screen is left. An HTTP error gives a
                // null body, so the else branch then falls back to the generic error_masg text.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    ((BaseActivity) getActivity()).callBackPressed();
                } else {
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);

                }
            }
            @Override
            public void onFailure(Call<GetTeamDataResponse> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(),getString(R.string.error_masg),true);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a bundle holding a GetTeamDataResponse under "RESPONSE". A missing bundle or
        // another type throws here, and the team list must be non-null because getCount calls size
        // on it.
        dataResponse = (GetTeamDataResponse) getArguments().get("RESPONSE");

        this.lstTeamListList = dataResponse.getLstTeamList();

    }



    @Override
    protected void initializeViews() {
             lstAddTeam = (ListView) findViewById(R.id.lstTeam);
            lstAddTeam.setAdapter(new AddTeamAdapter(this));
    }

    private class AddTeamAdapter extends BaseAdapter {
        /**
         * Created together with the adapter, so getActivity must be non-null when the adapter is
         * built.
         */
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        AddTeamMemberFragment fragment;

        private AddTeamAdapter(AddTeamMemberFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return lstTeamListList.size();
        }

        /**
         * Rows are read from lstTeamListList by position, so no item object or id is exposed here.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            if (view == null) {
                view = inflater.inflate(R.layout.row_team_member_add, parent, false);
            }
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.team);
            checkBox.setText(lstTeamListList.get(position).getTeam());
            TextView textView = (TextView) view.findViewById(R.id.teamHeader);
            textView.setText(lstTeamListList.get(position).getSportDiscipline());
            // A recycled row still carries the previous row's listener. Clearing it before
            // setChecked stops that listener from writing this row's state into another team's
            // isSelected.
            checkBox.setOnCheckedChangeListener(null);
            // Any non-zero isSelected counts as checked, so 2 shows ticked. A later toggle stores
            // it as 1 or 0.
            if(lstTeamListList.get(position).getIsSelected() != 0) {
                checkBox.setChecked(true);
            }
            else {
                checkBox.setChecked(false);
            }
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The fragment is told of the change first, and then the item at this row's
                    // position records it.
                    fragment.onCheckedChanged(buttonView,isChecked);
                    lstTeamListList.get(position).setIsSelected(isChecked ? 1 : 0);

                }
            });
            return view;
        }
    }





    @Override
    protected String getHeaderIcon() {
        return getString(R.string.games_icon);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_team_add;
    }

    @Override
    protected String getHeaderName() {
        return "Add Team";
    }

    @Override
    protected void setListeners() {

    }
}
