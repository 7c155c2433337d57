/*
 * Shows notifications in swipeable rows, bold until read, with a delete action that removes a
 * notification only after the server confirms. generateView just inflates the row, and fillValues
 * looks up its views on every bind. It sets the title, age text and typeface, and wires the delete
 * button to a confirmation dialog built by Tools.getAlertDialog. On a response with status true,
 * the item at the bound position is removed from the caller's list and the adapter refreshes. Any
 * other outcome only hides the progress indicator.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.domainmodels.NotificationDeleteRequest;
import sollezo.newzealand.olympics.domainmodels.responsemodel.notification.LstGridNotification;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationAdapter extends BaseSwipeAdapter {

	private Context mContext;

	/**
	 * The caller's list; deletions remove from it in place.
	 */
	private List<LstGridNotification> mNotificationList;

	private LayoutInflater mInflater;

	public NotificationAdapter(Context context, List<LstGridNotification> mNotificationList) {
		this.mContext = context;
		this.mNotificationList = mNotificationList;
		mInflater = LayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return mNotificationList.size();
	}

	@Override
	public View generateView(int position, ViewGroup parent) {
		// No holder is kept, so fillValues finds views by id on every bind.
		return mInflater.inflate(R.layout.row_notification, parent, false);
	}

	@Override
	public void fillValues(final int position, View convertView) {

		// The title and the age text are shown bold for unread items and in normal weight once
		// read.
		TextView mHeader = convertView.findViewById(R.id.headerText);
		mHeader.setText(mNotificationList.get(position).getMsgTitle());

		TextView subHeader = convertView.findViewById(R.id.subHeader);
		subHeader.setText(mNotificationList.get(position).getPublishedAgo());


		((TextView) convertView.findViewById(R.id.headerText)).setTypeface(null, mNotificationList.get(position).isRead() ? Typeface.NORMAL : Typeface.BOLD);
		((TextView) convertView.findViewById(R.id.subHeader)).setTypeface(null, mNotificationList.get(position).isRead() ? Typeface.NORMAL : Typeface.BOLD);


		convertView.findViewById(R.id.frmDelete).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				Tools.getAlertDialog(mContext, "Delete", "Are you sure you want to Delete this notification?",
						mContext.getResources().getString(R.string.txt_yes), new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                NotificationDeleteRequest request = new NotificationDeleteRequest();
                                // The message id is read when the user confirms, using the
                                // position captured at bind time.
                                request.setMsgId(mNotificationList.get(position).getMsgID());
                                IWebServices services = ApiService.getInstance().call();

                                Tools.showProgress(mContext);
                                services.deleteNotification(request).enqueue(new Callback<LstGridNotification>() {
                                    @Override
                                    public void onResponse(Call<LstGridNotification> call, Response<LstGridNotification> response) {
                                        // Only a non-null body with status true removes the row;
                                        // any other response leaves the list unchanged and shows
                                        // no message.
                                        if (response != null && response.body() != null && response.body().getStatus()) {
                                            closeItem(position);
                                            closeAllItems();
                                            // Removal uses the index captured when the row was
                                            // bound; closeItem and closeAllItems run first so that
                                            // no swipe stays open while the rows are rebound.
                                            mNotificationList.remove(position);
                                            notifyDataSetChanged();
                                        }
                                        Tools.hideProgress();
                                    }

                                    @Override
                                    public void onFailure(Call<LstGridNotification> call, Throwable t) {
                                        Tools.hideProgress();
                                    }
                                });
                            }
                        }, mContext.getResources().getString(R.string.txt_no), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								// Declining closes any open row as well as the dialog.
								closeAllItems();
								dialogInterface.dismiss();
							}
						}, false);


			}
		});

	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public int getSwipeLayoutResourceId(int i) {
		// Must match the id of the SwipeLayout in row_notification.
		return R.id.swipe;
	}


}
