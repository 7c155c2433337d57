/*
 * Shows one agreement as a full screen and submits the user's acceptance and answers to the
 * server. initializeViews reads the "singleAgreement" and "header" arguments, renders both HTML
 * strings in WebViews, lists the grouped questions in a RecyclerView through
 * TeamAgreementAdhocAdapter, and ties the check box to the agree flag. The agree button stays
 * disabled while the box is unchecked. setListeners wires that button: it validates the required
 * answers and then sends the whole agreement through insertUpdateTeamAgreementDetails. On a
 * successful response the fragment pops itself off the back stack.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.adapters.TeamAgreementAdhocAdapter;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.GetAgreementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstSingleAgreement;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateAgreementsDetails.InsertUpdateAgreementsDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class SingleAgreementTileFragment extends BaseFragment {


    private TextView txtAgreement;
    private OlymapicTextView txtPdficon;
    private WebView webViewsingleAgreement;
    /**
     * Agreement model taken from the arguments; the check box writes its agree flag here, and the
     * whole object is what gets submitted.
     */
    private LstSingleAgreement lstSingleAgreement;
    private RecyclerView recyclerView;
    private CheckBox isAgreementChecked;
    /**
     * Enabled and drawn at full alpha only while the agreement check box is ticked.
     */
    private RippleView agreeBtn;
    private WebView webViewHeader;
    LinearLayoutManager linearLayoutManager;
    /**
     * HTML from the "header" argument, shown in webViewHeader.
     */
    String header;


    public SingleAgreementTileFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_single_agreement_tile, container, false);
    }

    @Override
    protected void initializeViews() {
        // Hides the base layout's action button; submission goes through agreeBtn instead.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        agreeBtn = (RippleView) findViewById(R.id.agreeBtn);
        // Starts disabled; the check box listener and the pre-agreed branch below are what enable
        // it.
        agreeBtn.setEnabled(false);
        webViewHeader = (WebView) findViewById(R.id.webViewHeader);
        txtAgreement = (TextView) findViewById(R.id.txtAgreement);
        txtPdficon = (OlymapicTextView) findViewById(R.id.txtPdficon);
        webViewsingleAgreement = (WebView) findViewById(R.id.webViewsingleAgreement);
        recyclerView = (RecyclerView) findViewById(R.id.expAdhocSingleAgreement);
        lstSingleAgreement = (LstSingleAgreement) getArguments().getSerializable("singleAgreement");
        isAgreementChecked = (CheckBox) findViewById(R.id.isAgreementCheck);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        header = getArguments().getString("header");
        TextView headerName = (TextView)findViewById(R.id.screenName);
        headerName.setText(lstSingleAgreement.getAgreementTitle());

        // JavaScript is turned on only for the header web view, not for the agreement body.
        webViewHeader.getSettings().setJavaScriptEnabled(true);
        webViewHeader.loadDataWithBaseURL(null, header, "text/html", "UTF-8", null);
        // Every link tapped in the header is sent to an external ACTION_VIEW activity; returning
        // true stops the WebView from loading it itself.
        webViewHeader.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                getActivity().startActivity(browserIntent);
                return true;
            }
        });

        webViewsingleAgreement.loadDataWithBaseURL(null, lstSingleAgreement.getAgreementText(), "text/html", "UTF-8", null);
        if (lstSingleAgreement.getAgreementFilePath() == null) {
            txtPdficon.setVisibility(View.GONE);
        }
        // The adapter receives the agreement's question groups directly, so answers entered in the
        // list are held in the same objects the validation loop reads.
        TeamAgreementAdhocAdapter adhocAdapter = new TeamAgreementAdhocAdapter(null, getActivity(), lstSingleAgreement.getLstGroupQuestionAnswer(), getFragmentManager());

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adhocAdapter);

        // Runs before the check box listener is attached, so a previously accepted agreement is
        // shown checked and locked, the button is enabled, and the text can no longer be tapped.
        if (lstSingleAgreement.getChkAgree()) {
            isAgreementChecked.setChecked(true);
            isAgreementChecked.setEnabled(false);
            agreeBtn.setAlpha(1);
            agreeBtn.setEnabled(true);
            txtAgreement.setClickable(false);
            txtAgreement.setEnabled(false);
        }

        isAgreementChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                // Works in both directions: unchecking clears the model flag and disables the
                // button again at 0.7 alpha.
                if (isCheck) {
                    lstSingleAgreement.setChkAgree(true);
                    agreeBtn.setAlpha(1);
                    agreeBtn.setEnabled(true);
                } else {
                    lstSingleAgreement.setChkAgree(false);
                    agreeBtn.setAlpha((float) 0.7);
                    agreeBtn.setEnabled(false);

                }

            }
        });

        txtPdficon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (lstSingleAgreement.getAgreementFilePath() != null) {


                    // The file path is parsed as a URI exactly as stored, without escaping.
                    Intent pdfIntent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(lstSingleAgreement.getAgreementFilePath()));
                    getActivity().startActivity(pdfIntent);
                } else {
                    Tools.showSnackBar(getView(), "PDF does not exists", true);
                }
            }
        });

        txtAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the text toggles the box, and the listener above keeps the model flag
                // and the button in step with it.
                if (!isAgreementChecked.isChecked()) {
                    isAgreementChecked.setChecked(true);
                } else {
                    isAgreementChecked.setChecked(false);
                }
            }
        });

    }

    @Override
    protected void setListeners() {
        // Before submitting, every question with isRequired == 1 is checked. Formats 1, 3 and 8
        // need a non-blank trimmed answer, format 2 a non-blank number value (AHAValue), format 4
        // a yes/no choice, and format 5 a non-zero option id. Other formats are not checked. The
        // first failure shows a snackbar and stops without sending anything.
        Tools.setAfterRippleClick(agreeBtn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Groups are walked in order and questions within each group in order, so the
                // field named in the snackbar is the earliest failing one; a group whose inner
                // list is null is skipped.
                for (int i = 0; i < lstSingleAgreement.getLstGroupQuestionAnswer().size(); i++) {
                    if (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer() != null) {
                        for (int j = 0; j < lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().size(); j++) {
                            if ((lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getIsRequired()) == 1) {
                                // Logs the header of each required question at error level while
                                // validating.
                                Log.e("Requird ", lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader());
                                switch (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionFormatId()) {
                                    case 1:
                                        if (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAnswer() == null || TextUtils.isEmpty(lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAnswer().trim())) {
                                            Tools.showSnackBar(getView(), lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader() + " is mandatory field", true);
                                            return;
                                        }
                                        break;
                                    case 2:
                                        if (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAHAValue() == null || TextUtils.isEmpty(lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAHAValue().trim())) {
                                            Tools.showSnackBar(getView(), lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader() + " is mandatory field", true);
                                            return;
                                        }
                                        break;
                                    case 3:
                                        if (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAnswer() == null || TextUtils.isEmpty(lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAnswer().trim())) {
                                            Tools.showSnackBar(getView(), lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader() + " is mandatory field", true);
                                            return;
                                        }
                                        break;


                                    case 4:
                                        // A yes/no question passes only when getIsYesNoSelected()
                                        // reports that a choice was made.
                                        if (!lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getIsYesNoSelected()) {
                                            Tools.showSnackBar(getView(), lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader() + " is mandatory field", true);
                                            return;

                                        }
                                        break;

                                    case 8:
                                        if (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAnswer() == null || TextUtils.isEmpty(lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAnswer().trim())) {
                                            Tools.showSnackBar(getView(), lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader() + " is mandatory field", true);
                                            return;
                                        }
                                        break;
                                    case 5:
                                        if (lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getAHOptionId() == 0) {
                                            Tools.showSnackBar(getView(), lstSingleAgreement.getLstGroupQuestionAnswer().get(i).getLstGroupQuestionAnswer().get(j).getQuestionHeader() + " is mandatory field", true);
                                            return;
                                        }
                                        break;


                                }

                            }
                        }
                    }
                }
                // The progress indicator shown here is hidden in both the response and the failure
                // callbacks.
                Tools.showProgress(getActivity());
                IWebServices service = ApiService.getInstance().call();
                // The request uses the GetAgreementAccrDetails type. Contact id, game id and user
                // id come from PreferenceManager under the keys shown, and the remaining fields
                // are fixed values.
                GetAgreementAccrDetails body = new GetAgreementAccrDetails();
                body.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
                body.setGamesId(PreferenceManager.getInstance().getStringValue("selectedGameId"));
                body.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
                body.setLId(1);
                body.setTenantId("NZL");
                body.setSiteId(1);
                // The single agreement, including its agree flag and answers, is wrapped in a
                // one-element list.
                List<LstSingleAgreement> lstSingleAgreements = new ArrayList();
                lstSingleAgreements.add(lstSingleAgreement);
                body.setLstSingleAgreement(lstSingleAgreements);
                // Sent asynchronously; Retrofit on Android delivers these callbacks on the main
                // thread, so they can touch views.
                service.insertUpdateTeamAgreementDetails(body).enqueue(new Callback<InsertUpdateAgreementsDetails>() {
                    @Override
                    public void onResponse(Call<InsertUpdateAgreementsDetails> call, Response<InsertUpdateAgreementsDetails> response) {
                        Tools.hideProgress();
                        // Success needs a non-null body with status true. Only while the fragment
                        // is still added is the snackbar shown and the screen popped off the back
                        // stack.
                        if (response.body() != null && response.body().getStatus()) {
                            if (isAdded()) {
                                Tools.showSnackBar(agreeBtn, getActivity().getString(R.string.txt_successfully_updated), false);
                                getFragmentManager().popBackStack();
                            }
                        } else if (response.body() != null) {
                            Tools.showSnackBar(agreeBtn, response.body().getErrorMessage().toString(), true);
                        }
                    }

                    @Override
                    public void onFailure(Call<InsertUpdateAgreementsDetails> call, Throwable t) {
                        // On a network failure the progress is hidden but no message is shown, and
                        // the button stays enabled for another try.
                        Tools.hideProgress();
                    }
                });

            }
        });

    }

    @Override
    protected String getHeaderName() {
        return "agreement";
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
    protected int getContentViewLayout() {
        return R.layout.fragment_single_agreement_tile;
    }

    /**
     * Empty because submission happens only through agreeBtn's click handler.
     */
    @Override
    protected void onSaveButtonClick() {

    }
}
