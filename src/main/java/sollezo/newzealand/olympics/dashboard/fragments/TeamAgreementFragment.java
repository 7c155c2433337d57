/*
 * Fetches the team agreements for the stored contact and user when the view is set up. It shows
 * one SingleAgreementFragment per agreement as a tab in a ViewPager and renders the reply's
 * instruction HTML in a header WebView. The agree button runs onClick, which in the consent flow
 * blocks with a dialog until every held agreement has chkAgree set. It then posts the whole held
 * response back through insertUpdateTeamAgreementDetails. The load callback fills the agreements
 * list and agreementResponse, and onClick reads both, so a tap before a successful load does
 * nothing. A successful save either clears the stored consent flag and opens the dashboard, or
 * goes back.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.andexert.library.RippleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.adapters.AgreementPagerAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetAgreementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.Authenticate.Authenticate;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.GetAgreementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstSingleAgreement;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAgreementsDetails.InsertUpdateAgreementsDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamAgreementFragment extends BaseFragment implements View.OnClickListener {

    RippleView agreeBtn;


    List<String> tabStrings;
    List<SingleAgreementFragment> agreementFragments;
    TabLayout tabTeamAgreement;
    ViewPager pagerTeamAgreement;
    /**
     * True only when the arguments carry fromConsent as true; it switches on the agreement check
     * in onClick and is sent with the load request.
     */
    boolean isFromConsent;
    WebView headerWebViewTeamAgreement;
    /**
     * The full load reply; onClick posts this same object back, so the save carries whatever
     * chkAgree values it holds at tap time.
     */
    GetAgreementAccrDetails agreementResponse;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_team_agreement;
    }

    @Override
    protected String getHeaderName() {
        return "Team Agreement";
    }

    List<LstSingleAgreement> agreements;
    IWebServices services;

    @Override
    protected Integer getHeaderColor() {
        return R.color.blue_2_;
    }

    @Override
    protected void initializeViews() {

        // getBoolean yields false when the key is absent, so a fragment opened without the flag
        // behaves as the non-consent case.
        if (getArguments() != null)
            isFromConsent = getArguments().getBoolean("fromConsent");
        Log.e("From", "" + isFromConsent);

        // Hide Save Button
        View view = getRootLayoutView().findViewById(R.id.actionButton);
        view.setVisibility(View.GONE);
        // Starts empty so onClick's size check skips the save until a load has replaced it.
        agreements = new ArrayList<>();

        tabStrings = new ArrayList<>();
        agreeBtn = (RippleView) findViewById(R.id.agreeBtn);
        agreementFragments = new ArrayList<>();

        pagerTeamAgreement = (ViewPager) findViewById(R.id.pagerTeamAgreement);
        tabTeamAgreement = (TabLayout) findViewById(R.id.tabTeamAggreement);

        headerWebViewTeamAgreement = (WebView) findViewById(R.id.headerWebViewTeamAgreement);

        services = ApiService.getInstance().call();
        Call<GetAgreementAccrDetails> call;

        GetAgreementAccrDetailsRequestModel getAgreementAccrDetailsRequestModel = new
                GetAgreementAccrDetailsRequestModel();
        getAgreementAccrDetailsRequestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        getAgreementAccrDetailsRequestModel.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
        // Both ids come from stored preferences, and the consent flag is sent along with them in
        // the request.
        getAgreementAccrDetailsRequestModel.setConsentData(isFromConsent);

        call = services.getAgreementAccrDetails(getAgreementAccrDetailsRequestModel);
        Tools.showProgress(getActivity());
        call.enqueue(new Callback<GetAgreementAccrDetails>() {
            @Override
            public void onResponse(Call<GetAgreementAccrDetails> call,
                                   Response<GetAgreementAccrDetails> response) {
                Tools.hideProgress();
                // A true status with a null agreement list sets agreements to null; setUpUi then
                // returns early and onClick does nothing.
                if (response.body() != null && response.body().getStatus()) {
                    agreements = response.body().getLstSingleAgreement();
                    setUpUi(response.body().getLstSingleAgreement());
                    agreementResponse = response.body();
                    // JavaScript is enabled before the instruction HTML is loaded with no base
                    // URL.
                    headerWebViewTeamAgreement.getSettings().setJavaScriptEnabled(true);
                    headerWebViewTeamAgreement.loadDataWithBaseURL(null, response.body().getInstruction(), "text/html", "UTF-8", null);
                    // Any link the user follows in the header opens in an outside app through
                    // ACTION_VIEW; returning true keeps the WebView from loading it itself.
                    headerWebViewTeamAgreement.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            getActivity().startActivity(intent);
                            return true;
                        }
                    });

                } else if (response.body() != null)
                    Tools.showSnackBar(getView(), "" + response.body().getErrorMessage().toString(), true);
                else
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);

            }

            @Override
            public void onFailure(Call<GetAgreementAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                Log.e("Error", "" + t.getMessage());
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);

            }
        });


    }

    /**
     * Builds titles and pages in list order, so tab i shows agreement i, and each page gets its
     * agreement through the singleAgreement argument. Both lists are only appended to, and
     * initializeViews resets them before each load.
     */
    private void setUpUi(List<LstSingleAgreement> agreements) {


        if (agreements == null) {
            return;
        }
        for (LstSingleAgreement lstSingleAgreement : agreements) {
            tabStrings.add(lstSingleAgreement.getAgreementTitle());
            SingleAgreementFragment agreementFragment = new SingleAgreementFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("singleAgreement", lstSingleAgreement);
            agreementFragment.setArguments(bundle);
            agreementFragments.add(agreementFragment);
        }
        pagerTeamAgreement.setAdapter(new AgreementPagerAdapter(getChildFragmentManager(), agreementFragments, tabStrings));
        // The offscreen limit equals the agreement count, so every page stays alive; with 3
        // agreements up to 3 pages are kept on each side of the current one, which covers all of
        // them.
        pagerTeamAgreement.setOffscreenPageLimit(agreements.size());
        tabTeamAgreement.setupWithViewPager(pagerTeamAgreement);
    }


    @Override
    protected void onSaveButtonClick() {
        //Do Nothing
    }

    @Override
    protected void setListeners() {
        // The ripple helper routes agree-button clicks to onClick.
        Tools.setAfterRippleClick(agreeBtn, this);
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.team_aggreement);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        // A null or empty list, as before a successful load, makes the tap do nothing.
        if (agreements != null && agreements.size() > 0) {
            for (int i = 0; i < agreements.size(); i++) {
                Log.e("value of check ", " agreements " + agreements.get(i).getChkAgree());
                // Outside the consent flow the loop only logs, and the save goes ahead whatever
                // the ticks. Inside it, the first unticked agreement shows the dialog and ends the
                // tap, so at most one dialog appears per tap.
                if (isFromConsent && !agreements.get(i).getChkAgree()) {
                    Tools.getAlertDialog(getActivity(), "", "You have not Accepted all the " +
                                    "Agreements. You will not able to continue util you Read/Accept " +
                                    "All Agreements", "Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, "Exit Application",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Exit Application finishes the host activity; Continue only
                                    // dismisses, leaving the user on this screen.
                                    getActivity().finish();
                                }
                            }, false);
                    return;
                }
            }
            Tools.showProgress(getActivity());
            // No request is built here; the load reply itself is sent back.
            Call<InsertUpdateAgreementsDetails> call = ApiService.getInstance().call().insertUpdateTeamAgreementDetails(agreementResponse);
            call.enqueue(new Callback<InsertUpdateAgreementsDetails>() {
                @Override
                public void onResponse(Call<InsertUpdateAgreementsDetails> call, Response<InsertUpdateAgreementsDetails> response) {
                    Tools.hideProgress();
                    if (response.body() != null && response.body().getStatus()) {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                        // In the consent flow the stored user detail is marked as no longer
                        // needing consent and the dashboard replaces this screen; otherwise the
                        // activity goes back.
                        if (isFromConsent) {
                            changeAggrementStatus(false);
                            ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, new DashBoardFragment(), null);
                        } else {
                            ((BaseActivity) getActivity()).callBackPressed();
                        }


                    } else if (response.body() != null) {
                        Tools.showSnackBar(getView(), "" + response.body().getErrorMessage().toString(), true);
                    } else {
                        Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                    }
                }

                @Override
                public void onFailure(Call<InsertUpdateAgreementsDetails> call, Throwable t) {
                    Tools.hideProgress();
                    Log.e("EROOR", "" + t.getMessage());
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);

                }
            });

        }
    }

    /**
     * Reads the userDetail JSON saved in preferences, sets its consent flag to the argument and
     * writes it back; the only caller passes false. It needs userDetail to have been stored, since
     * Gson returns null for a null string.
     */
    private void changeAggrementStatus(boolean isAgreementPending) {
        Gson gson = new Gson();
        Authenticate authenticate = gson.fromJson(PreferenceManager.getInstance().getStringValue("userDetail"), Authenticate.class);
         authenticate.setIsConsent(isAgreementPending);
        PreferenceManager.getInstance().saveStringValue("userDetail", gson.toJson(authenticate));
    }

}
