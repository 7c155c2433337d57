/*
 * Lets the user pick sports from a checkbox list and save the selection. onCreate takes a
 * GetSportsDataResponse from the fragment arguments and keeps its checkbox items in sportChkBoxes.
 * The inner adapter renders that list and writes each toggle back into it. onSaveButtonClick then
 * reads the same list, joins the keys of the selected items into one pipe-separated string and
 * posts it. On success the screen closes; otherwise the server error is shown.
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

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateMaintainSportModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.GetSportsDataResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.LstSportChkBox;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MaintainSportFragment extends BaseFragment {
    /**
     * Shared by the adapter, which writes every toggle into it, and by the save, which reads the
     * selections. It is assigned in onCreate, before any row is drawn.
     */
    private List<LstSportChkBox> sportChkBoxes;
    private GetSportsDataResponse response;
    @Override
    protected void setListeners() {
    }

    @Override
    protected void onSaveButtonClick() {

        UpdateMaintainSportModel model = new UpdateMaintainSportModel();
    // Builds a pipe-separated key list. Selected items with keys A and C give A|C, a single
    // selection gives just its key, and no selection leaves the string empty.
    String selectedKeys="";
        for (LstSportChkBox sportChkBox:sportChkBoxes) {
            if(sportChkBox.getIsSelected())
            {
                // A separator is added only once a key is already present, so the result never
                // starts or ends with a pipe.
                if(!selectedKeys.equalsIgnoreCase(""))
                {
                    selectedKeys=selectedKeys+"|";
                }
                  selectedKeys=selectedKeys+sportChkBox.getStrKey();
            }

        }
        model.setSportDisciplineId(selectedKeys);
        model.setUserID(1);
        model.setContactID(1);

        Tools.showProgress(getActivity());
        ApiService.getInstance().call().updateSportsDataResponseCall(model).enqueue(new Callback<GetSportsDataResponse>() {
            @Override
            public void onResponse(Call<GetSportsDataResponse> call, Response<GetSportsDataResponse> response) {
                // hideProgress runs before the isAdded check, so the spinner is dismissed even if
                // the fragment has been detached. The early return then stops getActivity and
                // getView from being used without a host.
                Tools.hideProgress();
                if (!isAdded()) return;
                // Success needs an HTTP success, a body and a true status flag. The screen then
                // closes through the activity's back handling.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    ((BaseActivity) getActivity()).callBackPressed();
                } else {
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetSportsDataResponse> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.sport_icon);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected void initializeViews() {
        ListView gridView = (ListView) findViewById(R.id.gridView);
        gridView.setAdapter(new MaintainAdapter(this));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_maintain_sport;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must be created with an arguments bundle holding a
        // GetSportsDataResponse under responseModel, or this cast and the next call fail.
        response = (GetSportsDataResponse) getArguments().get("responseModel");
        sportChkBoxes = response.getLstSportChkBox();
    }
    @Override
    protected String getHeaderName() {
        return "Add Sports";
    }

    private class MaintainAdapter extends BaseAdapter {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        MaintainSportFragment frag;

        private MaintainAdapter(MaintainSportFragment frag) {

            this.frag = frag;
        }

        @Override
        public int getCount() {
            return sportChkBoxes.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = inflater.inflate(R.layout.row_maintain_sport, viewGroup, false);
            }
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.maintain_checkbox);
            checkBox.setText(sportChkBoxes.get(position).getStrVal());
            // Items whose canDelete flag is false are shown but cannot be toggled.
            checkBox.setEnabled(sportChkBoxes.get(position).getCanDelete());
            // Clearing the listener first matters for recycled rows. Without it, setChecked below
            // would fire the previous row's listener and write this row's state into another item.
            checkBox.setOnCheckedChangeListener(null);

            checkBox.setChecked(sportChkBoxes.get(position).getIsSelected());

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    frag.onCheckedChanged(compoundButton, b);
                    // Records the new state in the shared list, so a recycled row redraws
                    // correctly and the save picks up the choice.
                    sportChkBoxes.get(position).setIsSelected(b);
                }
            });

            Log.e(" value "," value "+sportChkBoxes.get(position).getIsSelected()+"   "+sportChkBoxes.get(position).getStrKey());
            return view;
        }
    }
}
