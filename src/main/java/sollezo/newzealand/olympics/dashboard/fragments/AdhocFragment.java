/*
 * Builds an ad hoc question form for one field section, fetched from the server, and posts the
 * answers back on save. callWebService reads isMyTeamMember and fieldSectionId from the arguments
 * and requests the questions; on success setUpUi hands them to AdhocNewAdapter. onSaveButtonClick
 * checks each required grouped question by its format id and stops at the first one left empty.
 * Otherwise it sends the adapter's list through insertUpdateAdhoc and goes back when the reply has
 * a true status. The header icon and title also come from the arguments.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.AdhocNewAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUploadAdhocDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.GetAdhocRequest;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstGroupQuestionAnswer;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstQuestionAnswer;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdhocFragment extends BaseFragment {

    private ListView listView;
    private LinearLayout parentView;
    private LayoutInflater layoutInflater;
    private AdhocNewAdapter adhocAdapter;

    @Override
    protected void initializeViews() {
        listView = (ListView) findViewById(R.id.expAdhoc);
        // The request is sent as soon as views exist. adhocAdapter, which onSaveButtonClick reads,
        // is assigned only when this load succeeds; until then save does nothing.
        callWebService();
    }

    /**
     * The adapter keeps this list, and the save path reads it back through
     * adhocAdapter.getLstQuestionAnswers().
     */
    private void setUpUi(List<LstQuestionAnswer> lstQuestionAnswers) {
        adhocAdapter = new AdhocNewAdapter(this, getActivity(), lstQuestionAnswers, getFragmentManager());
        listView.setAdapter(adhocAdapter);
    }

    @Override
    protected String getHeaderIcon() {
        // toString accepts any type stored under "toolbarImage", but a missing key throws here.
        return getArguments().get("toolbarImage").toString();
    }

    @Override
    protected String getHeaderName() {
        // Returns null when "lblText" is absent.
        return getArguments().getString("lblText");
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_adhoc;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onSaveButtonClick() {
        if (adhocAdapter == null)
            return;
        // The request takes the adapter's list before validation runs, so a failed check only
        // stops the send.
        InsertUploadAdhocDetail insertUploadAdhocDetail = new InsertUploadAdhocDetail();
        insertUploadAdhocDetail.setLstQuestionAnswer(adhocAdapter.getLstQuestionAnswers());
        insertUploadAdhocDetail.setUserID(1);
        insertUploadAdhocDetail.setContactID(1);
        // Every group of every question is visited in order. A failed check shows
        // the question header in a snackbar and returns before the request is built into a call.
        for (int j = 0; j < adhocAdapter.getLstQuestionAnswers().size(); j++) {
            // Questions without a group list are skipped rather than checked.
            if (adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer() != null) {
                for (int i = 0; i < adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().size(); i++) {
                    // Only an isRequired value of exactly 1 is checked; any other value lets an
                    // empty answer through.
                    if (adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getIsRequired() == 1) {
                        Log.e("Requird ", adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader());
                        // The format id decides which field must be filled. Ids with no case here,
                        // such as 6 or 7, pass without a check.
                        switch (adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionFormatId()){
                            case 1:
                                // getAnswer must be non-null because trim is called on it. For
                                // example, an answer of three spaces trims to "" and stops the
                                // save with "<header> is mandatory field".
                                if(TextUtils.isEmpty(adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getAnswer().trim())){
                                    Tools.showSnackBar(getView(), adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader()+" is mandatory field",true);
                                    return;
                                }
                                break;
                            case 2:
                                // Format 2 is judged by getAHAValue instead of getAnswer, so that
                                // value must also be non-null.
                                if(TextUtils.isEmpty(adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getAHAValue().trim())){
                                        Tools.showSnackBar(getView(), adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader()+" is mandatory field",true);
                                        return;
                                }
                                break;
                            case 3:
                                // Formats 3 and 8 use the same trimmed-text check as format 1.
                                if(TextUtils.isEmpty(adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getAnswer().trim())){
                                    Tools.showSnackBar(getView(), adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader()+" is mandatory field",true);
                                    return;
                                }
                                break;
                            case 4:
                                // Format 4 fails whenever getIsYesNoSelected is false.
                                if(adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getIsYesNoSelected() == false){
                                    Tools.showSnackBar(getView(), adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader()+" is mandatory field",true);
                                    return;
                                }
                                break;
                            case 5:
                                // Format 5 treats an option id of 0 as no option chosen.
                                if(adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getAHOptionId() == 0){
                                    Tools.showSnackBar(getView(), adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader()+" is mandatory field",true);
                                    return;
                                }
                                break;
                            case 8:
                                // Same trimmed-text check as formats 1 and 3.
                                if(TextUtils.isEmpty(adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getAnswer().trim())){
                                    Tools.showSnackBar(getView(), adhocAdapter.getLstQuestionAnswers().get(j).getLstGroupQuestionAnswer().get(i).getQuestionHeader()+" is mandatory field",true);
                                    return;
                                }
                                break;

                        }
                    }

                }
            }
        }


        // Logs the whole request as JSON before it is sent.
        Log.e("ADhoc", new Gson().toJson(insertUploadAdhocDetail));
        IWebServices iWebServices = ApiService.getInstance().call();
        Tools.showProgress(getActivity());
        iWebServices.insertUpdateAdhoc(insertUploadAdhocDetail).enqueue(new Callback<InsertUploadAdhocDetail>() {
            @Override
            public void onResponse(Call<InsertUploadAdhocDetail> call, Response<InsertUploadAdhocDetail> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                // An HTTP error gives a null body, so only a 2xx reply with a true status counts
                // as saved.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    // The success snackbar is shown before callBackPressed leaves the screen.
                    Tools.showSnackBar(findViewById(R.id.adhocFragment), " Data updated successfully", false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else {
                    Tools.showSnackBar(findViewById(R.id.adhocFragment), response.body() != null
                            ? response.body().getErrorMessage() : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<InsertUploadAdhocDetail> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });


    }

    /**
     * Each constant carries its int code in value, which classes in this package can read.
     */
    public enum EditInputType {
        NormalText(0),
        DateInputType(1),
        Number(2);


        int value;

        EditInputType(int value) {
            this.value = value;
        }
    }

    private void callWebService() {
        Tools.showProgress(getActivity());

        IWebServices service = ApiService.getInstance().call();
        // Missing keys give false and 0, so a bundle without fieldSectionId requests group 0.
        boolean isMyTeamMember = getArguments().getBoolean("isMyTeamMember");
        Integer fieldSectionId = getArguments().getInt("fieldSectionId");
        GetPersonalDataCommon getPersonalDataCommon = new GetPersonalDataCommon();
        getPersonalDataCommon.setContactID(10043);
        getPersonalDataCommon.setUserID(10043);
        getPersonalDataCommon.setMyTeamMemberForPersonalInfo(isMyTeamMember);
        getPersonalDataCommon.setGroupId(fieldSectionId);

        service.getAdhocDetail(getPersonalDataCommon).enqueue(new Callback<GetAdhocRequest>() {
            @Override
            public void onResponse(Call<GetAdhocRequest> call, Response<GetAdhocRequest> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    setUpUi(response.body().getLstQuestionAnswer());
                } else {
                    // Error snackbars from this load and from save are anchored to the
                    // adhocFragment view, while failure snackbars use getView().
                    Tools.showSnackBar(findViewById(R.id.adhocFragment), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);

                }
            }

            @Override
            public void onFailure(Call<GetAdhocRequest> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }
}
