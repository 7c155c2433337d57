/*
 * Shows a list of information entries fetched from a web service and lets the user narrow it by
 * category and by search text. initializeViews binds the views and then starts the request. The
 * request's callback fills the list, keeps the full response in responseInformations and loads the
 * categories into the search spinner. Spinner picks and the search button update the shared fields
 * filterPosn, filterKey and searchString. filterList then rebuilds the list from
 * responseInformations using those three fields, and tapping a row opens a detail fragment with
 * that row's entry.
 */
package sollezo.newzealand.olympics.otherInfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.andexert.library.RippleView;
import com.michael.easydialog.EasyDialog;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.FilterDialogSpinnerAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.DrpCategory;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.GetOtherInfo;
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.LstGridInformation;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OtherinfoFragment extends BaseFragment {
    private List<DrpCategory> drpCategories;
    private RippleView rplFilter;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private Button searchButtonOtherInfo;
    private AppCompatEditText edtSearchOtherInfo;
    AppCompatSpinner spnrSearchOtherInfo;
    /**
     * Full, unfiltered list from the last successful response; it stays null until then, and
     * filterList returns at once while it is null.
     */
    private List<LstGridInformation> responseInformations;
    /**
     * Text from the search field at the last search button press; null or empty means no text
     * filter.
     */
    String searchString = null;
    /**
     * Value of the chosen category; filterList forces it to null whenever position 0 is selected.
     */
    private String filterKey;
    /**
     * Selected category position, where 0 is treated as "no category filter".
     */
    int filterPosn = 0;
    private ListView otherInfoListView;
    /**
     * Each successful response's entries are added here with addAll, so repeated requests append
     * rather than replace.
     */
    private List<LstGridInformation> updatedGridInformations;

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_team_other_information;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_other_info;
    }

    @Override
    protected void initializeViews() {
        otherInfoListView = (ListView) findViewById(R.id.otherInfoList);
        rplFilter = (RippleView) findViewById(R.id.actionButton);
        updatedGridInformations = new ArrayList<LstGridInformation>();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerOtherInfo);
        spnrSearchOtherInfo = (AppCompatSpinner) findViewById(R.id.spnrSearchOtherInfo);
        searchButtonOtherInfo = (Button) findViewById(R.id.searchButtonOtherInfo);
        edtSearchOtherInfo = (AppCompatEditText) findViewById(R.id.edtSearchOtherInfo);
        // The request starts only after every view is bound, because its callback writes to the
        // list view and the spinner.
        callWebService();
    }

    @Override
    protected void onSaveButtonClick() {
        Log.e("Filter", "filter");
        // The filter action toggles the drawer docked at the end edge, closing it if it is open
        // and opening it otherwise.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }

    class FilerDialog extends Dialog {

        public FilerDialog(Context context) {
            super(context);
        }
    }

    /**
     * Builds a popup anchored to the filter button. Its category spinner filters immediately on
     * each pick, unlike the main spinner, which waits for the search button. drpCategories must
     * already be loaded by the web service callback before this runs.
     */
    private void showCategoryFilterDialog() {
        View mFilterView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter_other_info, null);
        EasyDialog easyDialog = new EasyDialog(getActivity())
                .setLayout(mFilterView)
                .setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red_1))
                .setLocationByAttachedView(rplFilter)
                .setGravity(1)
                .setAnimationTranslationShow(1, 500, 800, 0)
                .setAnimationAlphaShow(500, 0.0f, 0.5f, 1.0f)
                .setAnimationTranslationDismiss(1, 500, -50, 800)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setMatchParent(true)
                .setMarginLeftAndRight(25, 25)
                .setOutsideColor(ContextCompat.getColor(getActivity(), R.color.background_color_black));
        easyDialog.show();
        AppCompatSpinner categorySpinner = mFilterView.findViewById(R.id.spnrDialogotherInfo);
        categorySpinner.setAdapter(new FilterDialogSpinnerAdapter(getActivity(), drpCategories));
        // Restores the last chosen position, so reopening the popup keeps the current filter.
        categorySpinner.setSelection(filterPosn);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                filterPosn = i;
                filterKey = drpCategories.get(i).getValue();
                filterList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }


    /**
     * Rebuilds the list from responseInformations and the current filter state. A probe
     * LstGridInformation carries the category and the search key, and each item is kept when
     * probe.equals(item) is true, so the matching rule lives in LstGridInformation.equals.
     * Example: filterPosn 2 with an empty search gives a probe with category
     * drpCategories.get(2).getValue() and a null search key.
     */
    private void filterList() {
        if (responseInformations == null)
            return;
        LstGridInformation lstGridInformation = new LstGridInformation();
        // Position 0 means all categories, so any key stored by an earlier pick is dropped.
        if(filterPosn == 0){
            filterKey = null;
        }
        lstGridInformation.setCategoryTitle(filterKey);
        lstGridInformation.setSearchKey(TextUtils.isEmpty(searchString) ? null : searchString);
        // With no category and no text, the full list is shown and the method returns early,
        // leaving the drawer as it is.
        if (filterPosn == 0 && TextUtils.isEmpty(searchString)) {
            // getActivity() is null once the fragment is detached, so the adapter is only built
            // while attached.
            if(getActivity()!=null) {
                otherInfoListView.setAdapter(new OtherInfoAdapter(getActivity(), responseInformations));
            }
            return;
        }

        List<LstGridInformation> temp = new ArrayList<>();
        for (LstGridInformation item : responseInformations) {
            if (lstGridInformation.equals(item)) {
                temp.add(item);
            }
        }
        if(getActivity()!=null) {
            otherInfoListView.setAdapter(new OtherInfoAdapter(getActivity(), temp));
        }
        // An empty result still replaces the list, leaving it blank, and a snackbar explains why.
        if (temp.size() <= 0)
            Tools.showSnackBar(findViewById(R.id.otherInfo), "No Data found", true);

        // Closes the drawer so the filtered list is visible after a search.
        drawerLayout.closeDrawers();

    }

    @Override
    protected void setListeners() {
        mDrawerToggle = new ActionBarDrawerToggle(
                getActivity(),                    /* host Activity */
                drawerLayout,                    /* DrawerLayout object */
                R.string.drawer_open,             /* "open drawer" description */
                R.string.drawer_close            /* "close drawer" description */
        ) {

            /**
             * Called when a drawer has settled in a completely open state.
             */
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            /**
             * Called when a drawer has settled in a completely closed state.
             */
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        // Only records the chosen category; filtering waits for the search button. drpCategories
        // is assigned before this spinner's adapter is set, so the lookup has data whenever a
        // position is reported.
        spnrSearchOtherInfo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                filterPosn = position;
                filterKey = drpCategories.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        otherInfoListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OtherInfoDetailFragment detailFragment = new OtherInfoDetailFragment();
                Bundle slectedBundle = new Bundle();
                // The detail screen gets the entry from the row view's tag, so the list adapter
                // must store a LstGridInformation there or this cast throws.
                slectedBundle.putSerializable("Response", (LstGridInformation) view.getTag());
                detailFragment.setArguments(slectedBundle);
                ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, detailFragment, OtherInfoDetailFragment.class.getName());
            }
        });
        searchButtonOtherInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field yields an empty string, which filterList treats the same as no
                // search text.
                searchString = edtSearchOtherInfo.getText().toString();
                filterList();
            }
        });
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.icon_information);
    }

    @Override
    protected String getHeaderName() {
        return getString(R.string.txt_information);
    }

    private void callWebService() {
        GetPersonalDataCommon requestData = new GetPersonalDataCommon();
        // The request always asks for user ID 1.
        requestData.setUserID(1);
        IWebServices webServices = ApiService.getInstance().call();
        // Progress is shown before the call is enqueued and hidden first thing in both callbacks,
        // even when the fragment is no longer added.
        Tools.showProgress(getActivity());
        Call<GetOtherInfo> call = webServices.getOtherInfo(requestData);
        call.enqueue(new Callback<GetOtherInfo>() {
            @Override
            public void onResponse(Call<GetOtherInfo> call, Response<GetOtherInfo> response) {
                Tools.hideProgress();
                // The answer can arrive after the user has left the screen.
                if (!isAdded()) return;
                // Success needs an HTTP success code, a body and a true status flag. A body with a
                // false status shows its own error message, and a missing body shows the generic
                // error.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    if (response.body().getLstGridInformation() != null) {
                        setUpUi(response.body().getLstGridInformation());
                        // This is the same list setUpUi just displayed, kept as the source for
                        // later filtering.
                        responseInformations = response.body().getLstGridInformation();
                        updatedGridInformations.addAll(responseInformations);
                        // Categories are stored before the spinner adapter is set, since both
                        // spinner listeners index into drpCategories by position.
                        drpCategories = response.body().getDrpCategory();
                        spnrSearchOtherInfo.setAdapter(new FilterDialogSpinnerAdapter(getActivity(), response.body().getDrpCategory()));

                    }
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetOtherInfo> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                // Network or conversion failures show the generic error, unless the fragment has
                // been detached.
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    /**
     * Shows the given entries unfiltered, and does nothing while the fragment is detached.
     */
    private void setUpUi(List<LstGridInformation> lstGridInformations) {
        if(getActivity()!=null) {
            otherInfoListView.setAdapter(new OtherInfoAdapter(getActivity(), lstGridInformations));
        }
    }

}
