/*
 * Shows the user's notifications in a list fetched from the web service as soon as the views are
 * set up. Tapping a row sends a read update for that message, sets the launcher badge to the count
 * the server returns, and opens a dialog whose description has its URLs wrapped in anchor tags.
 * Pressing OK in that dialog fetches the list again. The listView field is assigned in
 * initializeViews before the first request, and each successful load replaces its adapter and
 * click listener in showList.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import java.util.HashSet;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.NotificationAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.requestmodel.UpdateNotificationRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.GetNotificationCount;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.GetNotificationList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.LstGridNotification;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends BaseFragment {
    private ListView listView;

    @Override
    protected void initializeViews() {
        // This screen has no save action (onSaveButtonClick is empty), so the shared action button
        // is hidden.
        getRootLayoutView().findViewById(R.id.actionButton).setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.notificationLst);
        callNotificationList();


    }

    @Override
    protected void onSaveButtonClick() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    /**
     * Shows progress, then posts an asynchronous request for user ID 1. The response has three
     * outcomes: an empty list gives a snackbar, a non-empty list goes to showList, and a null list
     * gives a snackbar with an Ok action. Every path, including onFailure, hides the progress.
     */
    private void callNotificationList() {
        Tools.showProgress(getActivity());

        IWebServices services = ApiService.getInstance().call();
        GetPersonalDataCommon requestModel = new GetPersonalDataCommon();

        requestModel.setUserID(1);
        services.getNotificationList(requestModel).enqueue(new Callback<GetNotificationList>() {
            @Override
            public void onResponse(Call<GetNotificationList> call, Response<GetNotificationList> response) {
                // A body whose status is false also falls to the else branch. In that case the
                // server's error message is shown, and the generic text is used only when there is
                // no body.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    if (response.body().getLstGridNotification() != null && response.body().getLstGridNotification().size() == 0) {
                        Tools.showSnackBar(findViewById(R.id.notificationFragment), " No notification found ", false);
                    } else if (response.body().getLstGridNotification() != null && response.body().getLstGridNotification().size() > 0) {
                        showList(response.body().getLstGridNotification());
                    } else {
                        // The Ok action's listener does nothing, so tapping it just dismisses the
                        // snackbar.
                        Tools.showSnackBar(getView(), "No Notification found", true, "Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }, Snackbar.LENGTH_SHORT);
                    }

                    Tools.hideProgress();
                } else {
                    Tools.showSnackBar(findViewById(R.id.notificationFragment), (response.body() != null ? "" + response.body().getErrorMessage() : "Oops something went wrong"), true);
                    Tools.hideProgress();
                }
            }

            @Override
            public void onFailure(Call<GetNotificationList> call, Throwable t) {
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                Tools.hideProgress();
            }
        });
    }


    /**
     * Sends the contact ID, user ID and message ID. No progress is shown, and failures are only
     * logged, so the dialog opened by the tap does not wait for this call.
     */
    private void callUpdateNotification(int msg_id) {
        IWebServices services = ApiService.getInstance().call();
        UpdateNotificationRequestModel requestModel = new UpdateNotificationRequestModel();

        requestModel.setContactID(1);
        requestModel.setUserID(1);
        requestModel.setMsgID(msg_id);

        services.getUpdateNotificationCount(requestModel).enqueue(new Callback<GetNotificationCount>() {
            @Override
            public void onResponse(Call<GetNotificationCount> call, Response<GetNotificationCount> response) {
                Log.e("UNotificationCount", "success : " + response);
                // Retrofit gives a null body for unsuccessful HTTP responses, so the badge changes
                // only when the server returned a count.
                if (response.body() != null)
                    ShortcutBadger.applyCount(getActivity(), response.body().getTotalNotificationCount());
            }

            @Override
            public void onFailure(Call<GetNotificationCount> call, Throwable t) {
                Log.e("UNotificationCount", "success");
            }
        });
    }

    private void showList(final List<LstGridNotification> lstGridNotification) {
        listView.setAdapter(new NotificationAdapter(getActivity(), lstGridNotification));
        listView.setOnItemClickListener((adapterView, view, i, l) -> {

            // The update fires first, independently of the dialog built below.
            callUpdateNotification(lstGridNotification.get(i).getMsgID());

            String msgdescripion = lstGridNotification.get(i).getMsgDescription();
// recieve the list of urls
            List<String> uniqueDomain = Tools.extractUrls(msgdescripion);

//remove similar urls
            HashSet<String> hs = new HashSet<>();
            // The de-duplication is needed because String.replace swaps every occurrence. With
            // "x.com x.com", extraction yields x.com twice; the first pass wraps both, and a
            // second pass would wrap the x.com inside the new href and link text again.
            hs.addAll(uniqueDomain);
            uniqueDomain.clear();
            uniqueDomain.addAll(hs);
// Wrap each url in a link
            if (uniqueDomain.size() > 0)
                for (int index = 0; index < uniqueDomain.size(); index++) {
                    msgdescripion = msgdescripion.replace(uniqueDomain.get(index), "<a href=\"" + uniqueDomain.get(index) + "\">" + uniqueDomain.get(index) + "</a>");
                }

            // The title and description go to the dialog as HTML markup strings.
            String finalmsgdescription = "<center><b>Description :</b> " + msgdescripion + "</center>";
            Log.e("message title : ", " message title==> " + lstGridNotification.get(i).getMsgTitle());
            Tools.getAlertDialog2(getActivity(), "<p>" + lstGridNotification.get(i).getMsgTitle() + "</p>  ", finalmsgdescription, "OK", (dialog, pId) -> {
                // Reloading on OK refreshes the list with whatever the server now reports for the
                // message just read.
                callNotificationList();
                dialog.dismiss();
            }, null, null, false);


        });
    }


    @Override
    protected String getHeaderIcon() {
        return getString(R.string.icon_notification_bell2);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_notification;
    }

    @Override
    protected String getHeaderName() {
        return "Messages";
    }


}
