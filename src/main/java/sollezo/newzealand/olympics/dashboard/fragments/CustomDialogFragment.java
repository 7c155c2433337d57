/*
 * Shows a dialog with a tab strip over a view pager of agreement pages and, on save, sends an
 * agreement details object to the server. The caller must set the pages with setFragmentList and
 * the tab titles with setTabStrings before the dialog's view is created. onCreateView reads the
 * page count from fragmentList, and onViewCreated builds the pager adapter from both lists. The
 * details object is read from the "response" argument in onViewCreated, and onClick sends that
 * same object. Cancel only dismisses the dialog, while save shows progress and dismisses only when
 * the server reports success.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.annotation.TargetApi;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.andexert.library.RippleView;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.adapters.AgreementPagerAdapter;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.GetAgreementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAgreementsDetails.InsertUpdateAgreementsDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Dialog that shows the agreements in tabs and saves them.
 */

public class CustomDialogFragment extends DialogFragment implements View.OnClickListener {

    ViewPager viewPager;
    TabLayout tabLayout;
    RippleView btnSave, btnCancel;
    /**
     * Pages supplied by the caller through setFragmentList; they must be set before onCreateView
     * runs.
     */
    List<SingleAgreementFragment> fragmentList;
    List<String> tabStrings;
    /**
     * Details read from the arguments in onViewCreated and sent unchanged by onClick as the
     * request body.
     */
    GetAgreementAccrDetails response;

    @Override
    @Nullable
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_dashboard_agreement, container);
        viewPager = view.findViewById(R.id.pagerDialogAgreement);
        // Setting the offscreen limit to the page count keeps every page alive while swiping, so
        // with three pages all three stay loaded. This line throws if setFragmentList was not
        // called first.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout = view.findViewById(R.id.tabDialogAggreement);
        btnSave = view.findViewById(R.id.btnSave);
        btnCancel = view.findViewById(R.id.btnCancel);
        return view;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null){
            // Without arguments, response stays null, and that null is what the save call is
            // given.
            response = (GetAgreementAccrDetails) getArguments().getSerializable("response");
        }
        viewPager.setAdapter(new AgreementPagerAdapter(getChildFragmentManager(), fragmentList, tabStrings));
        tabLayout.setupWithViewPager(viewPager);
        // Hides the dialog's title bar. Window features have to be requested before the dialog's
        // content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        btnSave.setOnClickListener(this);
    }

    public void setFragmentList(List<SingleAgreementFragment> fragmentList){
        this.fragmentList = fragmentList;
    }

    public void setTabStrings(List<String> tabStrings){
        this.tabStrings = tabStrings;
    }

    /**
     * Save handler. A body whose status is true shows a success message and closes the dialog. A
     * false status shows the server's error message. A null body or a network failure shows the
     * generic error. In every error case the dialog stays open so the user can retry.
     */
    @Override
    public void onClick(View v) {
        Tools.showProgress(getActivity());
        ApiService.getInstance().call().insertUpdateTeamAgreementDetails(response).enqueue(new Callback<InsertUpdateAgreementsDetails>() {
            @Override
            public void onResponse(Call<InsertUpdateAgreementsDetails> call, Response<InsertUpdateAgreementsDetails> response) {
                Tools.hideProgress();
                if(response.body() != null){
                    if(response.body().getStatus()){
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                        getDialog().dismiss();
                    }
                    else{
                        Tools.showSnackBar(getView(), "" +response.body().getErrorMessage().toString(), true);
                    }

                }
                else Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }

            @Override
            public void onFailure(Call<InsertUpdateAgreementsDetails> call, Throwable t) {
                Tools.hideProgress();
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });

    }
}
