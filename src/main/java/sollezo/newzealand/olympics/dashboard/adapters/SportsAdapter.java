/*
 * Backs a swipeable list of sports, one row per entry in the list passed in, and lets the user
 * delete a sport by swiping a row open and tapping its delete area. BaseSwipeAdapter calls
 * generateView to build a row and its holder, then fillValues to bind the sport name and the
 * delete click for the current position. A tap asks for confirmation, then sends a delete request
 * through the shared API service. On a successful reply the adapter notifies the caller's
 * callback, removes the matching entry from its own list and refreshes. Other replies and failures
 * are reported with a dialog or a snackbar.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.dashboard.SportDeleteCallback;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteSportsDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.DeleteSportsResponse;
import sollezo.newzealand.olympics.domainmodels.responsemodel.sports.LstGridSport;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are addressed only by position into gridSports; getItem and getItemId return fixed values,
 * so nothing here depends on them.
 */
public class SportsAdapter extends BaseSwipeAdapter {

    private LayoutInflater inflater;
    /**
     * Backing list read by getCount and fillValues, and changed in place only when the server
     * confirms a delete.
     */
    private List<LstGridSport> gridSports;
    private Context mContext;
    /**
     * Reassigned in every generateView call, so it refers to the most recently built row; the
     * swipe layout of a given row is found through getSwipeLayoutResourceId instead.
     */
    SwipeLayout swipeLayout;
    /**
     * Receives the server's delete response before the adapter removes the row itself.
     */
    SportDeleteCallback sportDeleteCallback;

    /**
     * The inflater is created once from the given context and reused for every row.
     */
    public SportsAdapter(List<LstGridSport> gridSports, Context context, SportDeleteCallback sportDeleteCallback) {
        this.gridSports = gridSports;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        this.sportDeleteCallback = sportDeleteCallback;
    }

    /**
     * Builds the row view and its holder but binds no data, because the library may reuse this
     * view for other positions; position-specific work is in fillValues.
     */
    @Override
    public View generateView(final int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.sports_single_row, parent, false);
        final SportHolder sportHolder = new SportHolder();
        sportHolder.linSwipe = (LinearLayout) view.findViewById(R.id.linSwipe);
        sportHolder.frmDelete = (FrameLayout) view.findViewById(R.id.frmDelete);

        swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        // PullOut makes the hidden delete area slide in alongside the row rather than being
        // uncovered beneath it.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Dragging from the right edge reveals linSwipe, the part that holds the delete area.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, sportHolder.linSwipe);

        sportHolder.txtSports = (TextView) view.findViewById(R.id.txtSports);
        // The holder is stored as the tag so fillValues can reach the children without repeating
        // findViewById.
        view.setTag(sportHolder);
        return view;
    }

    /**
     * Runs each time a row is shown, including recycled views, and replaces the delete listener
     * each time, so the listener always captures the position the row now displays.
     */
    @Override
    public void fillValues(final int position, View convertView) {
        SportHolder viewHolder = (SportHolder) convertView.getTag();
        viewHolder.txtSports.setText(gridSports.get(position).getStrVal());
        viewHolder.frmDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                // Confirmation dialog. The request is only sent from the Yes handler, for the sport
                // shown when the dialog opens, even if the list changes before the user confirms.
                final LstGridSport sport = gridSports.get(position);
                // Arguments are context, title, message, positive label and handler, negative
                // label and handler, and a final flag.
                Tools.getAlertDialog
                        ( mContext,
                                "Delete",
                                "Are you sure you want to Delete " +
                                        sport.getStrVal() + " ?",
                                mContext.getResources().getString
                                        (R.string.txt_yes),
                                new DialogInterface
                                        .OnClickListener() {
                                    @Override
                                    public void onClick
                                            (DialogInterface dialog, int i) {
                                        // The service interface is fetched from the ApiService
                                        // singleton at confirmation time rather than kept in a
                                        // field.
                                        IWebServices
                                                iWebServices =
                                                ApiService
                                                        .getInstance()
                                                        .call();
                                        DeleteSportsDetails
                                                deleteSportsDetails =
                                                new DeleteSportsDetails();
                                        // The contact and user IDs are sent as the constant 1 for
                                        // every delete.
                                        deleteSportsDetails
                                                .setContactID(1);
                                        deleteSportsDetails
                                                .setUserID(1);
                                        // The row key is sent as the sport discipline ID.
                                        deleteSportsDetails
                                                .setSportDisplineId
                                                        (sport
                                                                .getStrKey());
                                        // Closing every open row before the request is sent stops
                                        // the swiped row staying open while the list refreshes.
                                        closeAllItems();
                                        Call<DeleteSportsResponse>
                                                deleteSportsResponseCall =
                                                iWebServices
                                                        .getDeleteSportsResponseCall
                                                                (deleteSportsDetails);
                                        // The progress indicator is shown before the asynchronous
                                        // call and hidden first thing in both onResponse and
                                        // onFailure, so every outcome clears it.
                                        Tools.showProgress
                                                (mContext);
                                        // enqueue returns at once; Retrofit on Android runs these
                                        // callbacks on the main thread, which is where the list
                                        // and views are changed below.
                                        deleteSportsResponseCall
                                                .enqueue(new Callback<DeleteSportsResponse>() {
                                                    @Override
                                                    public void
                                                    onResponse
                                                            (
                                                                    Call<DeleteSportsResponse>
                                                                            call,
                                                                    Response<DeleteSportsResponse>
                                                                            response) {
                                                        Tools
                                                                .hideProgress();
                                                        // Success needs all three checks: a 2xx code, a
                                                        // parsed body and a true status. Retrofit leaves
                                                        // body() null for non-2xx replies, so the null check
                                                        // also guards the status call.
                                                        if (response
                                                                .isSuccessful() && response
                                                                .body() != null &&
                                                                response
                                                                        .body()
                                                                        .getStatus

                                                                                ()) {
                                                            // The callback gets the whole response body before
                                                            // the local list changes.
                                                            sportDeleteCallback
                                                                    .onSportDeleted
                                                                            (response
                                                                                    .body());
                                                            // The snackbar is anchored to the tapped delete view
                                                            // captured by the click listener.
                                                            Tools.showSnackBar(
                                                                    view,
                                                                    mContext.getString
                                                                            (R.string.txt_deleted_successfully),
                                                                    false
                                                            );
                                                            // This holds the discipline ID the
                                                            // server reports as deleted. The row is matched on
                                                            // it rather than on position, since the list may
                                                            // have changed while the request was in flight.
                                                            String disciplineId
                                                                    =
                                                                    response
                                                                            .body()
                                                                            .getSportDisciplineId();
                                                            // Scans for the first entry whose key equals the
                                                            // returned ID ignoring case; for example a key of
                                                            // "ab12" matches a reply of "AB12". If the reply
                                                            // carries no ID, equalsIgnoreCase(null) is false for
                                                            // every entry and the list is left unchanged.
                                                            for
                                                                    (LstGridSport
                                                                            lstGridSport
                                                                            :
                                                                            gridSports)
                                                            {
                                                                if
                                                                        (lstGridSport
                                                                                .getStrKey()
                                                                                .equalsIgnoreCase
                                                                                        (disciplineId))
                                                                {
                                                                    // Removing inside a for-each is only possible
                                                                    // because the loop breaks at once; advancing the
                                                                    // iterator after remove would throw
                                                                    // ConcurrentModificationException. The refresh makes
                                                                    // getCount report the smaller size.
                                                                    gridSports
                                                                            .remove
                                                                                    (lstGridSport);
                                                                    notifyDataSetChanged();
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                        else if (response
                                                                .body() != null)
                                                        {
                                                            // Reached when a body is present but its status is
                                                            // false; the server's own error text is shown in a
                                                            // dialog with a single Ok button and null for the
                                                            // negative label and handler.
                                                            Tools.getAlertDialog
                                                                    (
                                                                            mContext
                                                                            ,
                                                                            "",
                                                                            response
                                                                                    .body()
                                                                                    .getErrorMessage()
                                                                                    .toString()
                                                                            ,
                                                                            "Ok",
                                                                            new DialogInterface
                                                                                    .OnClickListener
                                                                                    ()
                                                                            {
                                                                                @Override
                                                                                public
                                                                                void
                                                                                onClick
                                                                                        (DialogInterface
                                                                                                 dialog,
                                                                                         int
                                                                                                 i)
                                                                                {
                                                                                    // Ok only dismisses the dialog; the list is not
                                                                                    // changed on this path.
                                                                                    dialog
                                                                                            .dismiss
                                                                                                    ();
                                                                                }
                                                                            }
                                                                            ,
                                                                            null,
                                                                            null,
                                                                            false
                                                                    );
                                                        }
                                                        else
                                                        {
                                                            // no body to read an error message from
                                                            Tools.showSnackBar
                                                                    (
                                                                            view,
                                                                            mContext
                                                                                    .getString
                                                                                            (R
                                                                                                    .string
                                                                                                    .error_masg),
                                                                            true);
                                                        }
                                                    }

                                                    // Called when the request could not complete or its
                                                    // reply could not be converted; the list is left
                                                    // unchanged and a generic error is shown.
                                                    @Override
                                                    public
                                                    void
                                                    onFailure
                                                            (Call<DeleteSportsResponse>
                                                                     call,
                                                             Throwable
                                                                    t)
                                                    {
                                                        Tools
                                                                .hideProgress();
                                                        Tools.showSnackBar
                                                                (
                                                                        view,
                                                                        mContext
                                                                                .getString
                                                                                        (R
                                                                                                .string
                                                                                                .error_masg),
                                                                        true);
                                                    }
                                                });
                                        // The confirmation dialog closes as soon as the request is
                                        // queued, while it is still in flight; its outcome appears
                                        // later through the snackbar or error dialog.
                                        dialog.dismiss();
                                    }
                                }, mContext.getResources().getString
                                        (R.string.txt_no), new DialogInterface
                                .OnClickListener() {
                            // Choosing No closes any swiped-open rows as well as the dialog, so
                            // the row does not stay pulled open after a cancelled delete.
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                closeAllItems();
                                dialog.dismiss();
                            }

                        }, false
                        );

            }
        });
    }

    /**
     * Reads the live list size, so a removal followed by notifyDataSetChanged shrinks the visible
     * list.
     */
    @Override
    public int getCount() {
        return gridSports.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Tells BaseSwipeAdapter which child of each row is the SwipeLayout; every row uses the same
     * layout id.
     */
    @Override
    public int getSwipeLayoutResourceId(int

                                                position) {
        return R.id.swipe;

    }

    /**
     * Caches the swipe area, delete area and name text of one row.
     */
    static class SportHolder {
        LinearLayout linSwipe;
        FrameLayout frmDelete;
        TextView txtSports;
    }
}
