/*
 * Fetches the team agreements for the stored contact and user when the view is set up and shows
 * them as tiles in a two-column grid through TeamAgreementTileAdapter. That adapter also gets the
 * instruction HTML, which the header WebView renders as well. The agree button and, in the consent
 * flow, the back key both run onProceed. While any held agreement lacks chkAgree, onProceed shows
 * a blocking dialog; otherwise it posts the held response through
 * insertUpdateTeamAgreementDetails. The load callback fills agreements and agreementResponse,
 * which onProceed reads, so it does nothing before a successful load. Every callback returns early
 * once the fragment is no longer added.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import sollezo.newzealand.olympics.dashboard.adapters.TeamAgreementTileAdapter;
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

public class TeamAgreementTileFragment extends BaseFragment implements View.OnClickListener {

    RippleView agreeBtn;


    List<String> tabStrings;
    List<SingleAgreementFragment> agreementFragments;
    RecyclerView reclTile;
    /**
     * True only when the arguments carry fromConsent as true; it sets the agree button's
     * visibility, the agreement check in onProceed and what the back key does.
     */
    boolean isFromConsent;
    WebView headerWebViewTeamAgreement;
    /**
     * The whole load reply; onProceed posts this same object back with the chkAgree values it
     * holds at that moment.
     */
    GetAgreementAccrDetails agreementResponse;

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_team_agreement_tile;
    }

    @Override
    protected String getHeaderName() {
        return "Team Agreement";
    }

    List<LstSingleAgreement> agreements;
    IWebServices services;

    @Override
    protected void initializeViews() {

        if (getArguments() != null)
            isFromConsent = getArguments().getBoolean("fromConsent");
        Log.e("From", "" + isFromConsent);

        // Hide Save Button
        View view = getRootLayoutView().findViewById(R.id.actionButton);
        view.setVisibility(View.GONE);
        agreements = new ArrayList<>();
        tabStrings = new ArrayList<>();
        agreeBtn = (RippleView) findViewById(R.id.agreeBtn);
        // The agree button shows only in the consent flow and is gone otherwise, so outside that
        // flow nothing on this screen calls onProceed.
        if (isFromConsent) {
            if (agreeBtn.getVisibility() == View.GONE)
                agreeBtn.setVisibility(View.VISIBLE);

        } else {
            if (agreeBtn.getVisibility() == View.VISIBLE)
                agreeBtn.setVisibility(View.GONE);
        }

        agreementFragments = new ArrayList<>();
        reclTile = (RecyclerView) findViewById(R.id.reclTile);
        headerWebViewTeamAgreement = (WebView) findViewById(R.id.headerWebViewTeamAgreement);

        services = ApiService.getInstance().call();
        Call<GetAgreementAccrDetails> call;

        GetAgreementAccrDetailsRequestModel getAgreementAccrDetailsRequestModel = new
                GetAgreementAccrDetailsRequestModel();
        getAgreementAccrDetailsRequestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        getAgreementAccrDetailsRequestModel.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
        getAgreementAccrDetailsRequestModel.setConsentData(isFromConsent);

        call = services.getAgreementAccrDetails(getAgreementAccrDetailsRequestModel);
        // Shown before the call is queued; each callback hides it before the isAdded check, so it
        // closes even when the fragment has gone.
        Tools.showProgress(getActivity());
        call.enqueue(new Callback<GetAgreementAccrDetails>() {
            @Override
            public void onResponse(Call<GetAgreementAccrDetails> call,
                                   Response<GetAgreementAccrDetails> response) {
                Tools.hideProgress();
                // Past this point the code uses views, resources and the activity, which a
                // fragment that is no longer added cannot rely on.
                if (!isAdded()) return;
                // A true status with a null agreement list sets agreements to null; setUpUi then
                // leaves the grid without an adapter and onProceed does nothing.
                if (response.body() != null && response.body().getStatus()) {
                    agreements = response.body().getLstSingleAgreement();
                    // The instruction HTML goes to the tile adapter as well as to the header
                    // WebView below.
                    setUpUi(response.body().getLstSingleAgreement(),response.body().getInstruction());
                    agreementResponse = response.body();
                    headerWebViewTeamAgreement.getSettings().setJavaScriptEnabled(true);
                    headerWebViewTeamAgreement.loadDataWithBaseURL(null, response.body().getInstruction(), "text/html", "UTF-8", null);
                    // Links followed in the header open in an outside app through ACTION_VIEW;
                    // returning true stops the WebView from loading them itself.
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
                if (!isAdded()) return;
                Log.e("Error", "" + t.getMessage());
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);

            }
        });


    }

    /**
     * Lays the tiles out two per row in list order; 5 agreements, for example, fill 3 rows with
     * one tile in the last.
     */
    private void setUpUi(List<LstSingleAgreement> agreements, String header) {


        if (agreements == null) {
            return;
        }
        reclTile.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        reclTile.setAdapter(new TeamAgreementTileAdapter(getActivity(), agreements,header));
    }


    @Override
    protected void onSaveButtonClick() {
        //Do Nothing
    }

    @Override
    protected void setListeners() {
        Tools.setAfterRippleClick(agreeBtn, this);

    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.team_aggreement);
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.blue_2_;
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
        // Shares onProceed with the back key so both paths run the same check and save.
        onProceed();
    }

    /**
     * Reads the userDetail JSON saved in preferences, sets its consent flag to the argument and
     * writes it back; the only caller passes false. It needs userDetail to be stored, since Gson
     * returns null for a null string.
     */
    private void changeAggrementStatus(boolean isConsent) {
        Gson gson = new Gson();
        Authenticate authenticate = gson.fromJson(PreferenceManager.getInstance().getStringValue("userDetail"), Authenticate.class);
        authenticate.setIsConsent(isConsent);
        PreferenceManager.getInstance().saveStringValue("userDetail", gson.toJson(authenticate));
    }

    private void onProceed() {
        // A null or empty list, as before a successful load, makes this return without any dialog
        // or request.
        if (agreements != null && agreements.size() > 0) {
            for (int i = 0; i < agreements.size(); i++) {
                Log.e("value of check ", " agreements " + agreements.get(i).getChkAgree());
                // Only the consent flow checks ticks. There, the first unticked agreement shows
                // the dialog and ends the call, so one dialog appears per attempt. Continue
                // dismisses it, and Exit Application finishes the host activity.
                if (isFromConsent && !agreements.get(i).getChkAgree()) {
                    Tools.getAlertDialog(getActivity(), "", "You have not accepted all agreements, " +
                                    "you will not be able to continue until you Read/Accept all agreements.",
                            "Continue", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, "Exit Application",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getActivity().finish();
                                }
                            }, false);
                    return;
                }
            }

            Tools.showProgress(getActivity());
            // No new request is built; the load reply itself is sent back.
            Call<InsertUpdateAgreementsDetails> call = ApiService.getInstance().call().insertUpdateTeamAgreementDetails(agreementResponse);
            call.enqueue(new Callback<InsertUpdateAgreementsDetails>() {
                @Override
                public void onResponse(Call<InsertUpdateAgreementsDetails> call, Response<InsertUpdateAgreementsDetails> response) {
                    Tools.hideProgress();
                    if (!isAdded()) return;
                    if (response.body() != null && response.body().getStatus()) {
                        Tools.showSnackBar(getView(), getString(R.string.txt_successfully_updated), false);
                        // In the consent flow the stored user detail is marked as no longer
                        // needing consent, and a dashboard with fromAgreementPage set to true
                        // replaces this screen; otherwise the activity goes back.
                        if (isFromConsent) {
                            changeAggrementStatus(false);
                            DashBoardFragment dashBoardFragment = new DashBoardFragment();
                            Bundle args = new Bundle();
                            args.putBoolean("fromAgreementPage", true);
                            dashBoardFragment.setArguments(args);
                            ((DashBoardActivity) getActivity()).loadFragment(R.id.frmContainer, dashBoardFragment, null);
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
                    if (!isAdded()) return;
                    Log.e("EROOR", "" + t.getMessage());
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);

                }
            });

        }
    }

    @Override
    protected void onBackPressed() {
        // In the consent flow the back key cannot leave. With all agreements ticked it saves and
        // moves on, with one unticked it shows the dialog, and with none loaded it does nothing.
        if (isFromConsent) {
            onProceed();
        } else
            super.onBackPressed();
    }
}
