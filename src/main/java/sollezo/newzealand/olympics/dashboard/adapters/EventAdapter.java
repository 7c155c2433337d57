/*
 * Shows a person's event entries as swipeable rows with edit and delete buttons revealed from the
 * right. generateView inflates a row and stores an EventViewHolder in its tag, and fillValues
 * reads it to show the event name, form status, field size and position. Delete asks for
 * confirmation, sends fixed contact and user IDs with the entry's EventEntryID, and removes the
 * entry only when the reply's status is true. Edit passes the entry alone to AddEventFragment.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.AddEventFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteEventAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteEventAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrDetails.LstEventGrdList;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventAdapter extends BaseSwipeAdapter
{
    /**
     * Keeps the views of one row so fillValues can bind them without searching the layout again.
     */
    static class EventViewHolder
    {
        LinearLayout linSwipe;
        FrameLayout frmEdit,frmDelete;
        TextView eventSingleRowTitle, eventSingleRowPosition, eventSingleRowField, txtPendingEventSingleRow;
    }

    /**
     * Holds the row that generateView inflated last; each call overwrites it.
     */
    View view;
    Context mContext;
    SwipeLayout swipeLayout;
    IWebServices services;
    LayoutInflater layoutInflater;
    /**
     * This is the caller's own list, so a successful delete changes the caller's data too.
     */
    List<LstEventGrdList> events;
    /**
     * One request object serves every delete; its IDs are set again before each call.
     */
    DeleteEventAccrDetailsRequestModel requestModel;

    public EventAdapter(Context mContext, List<LstEventGrdList> events)
    {
        this.mContext = mContext;
        this.events = events;
        this.layoutInflater = LayoutInflater.from(this.mContext);
        requestModel = new DeleteEventAccrDetailsRequestModel();
    }

    @Override
    public int getCount()
    {
        // The count follows the list, so after a delete and notifyDataSetChanged the removed row
        // no longer appears.
        return events.size();
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View generateView(final int position, ViewGroup viewGroup)
    {
        view = layoutInflater.inflate(R.layout.event_list_single_row, viewGroup, false);
        EventViewHolder viewHolder = new EventViewHolder();

        viewHolder.linSwipe = view.findViewById(R.id.linSwipe);
        viewHolder.frmEdit = view.findViewById(R.id.frmEdit);
        viewHolder.frmDelete = view.findViewById(R.id.frmDelete);

        // linSwipe is pulled out from the right edge of this SwipeLayout, whose id
        // getSwipeLayoutResourceId returns.
        swipeLayout = view.findViewById(R.id.swipe);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, viewHolder.linSwipe);

        //Bind views
        viewHolder.eventSingleRowTitle = view.findViewById(R.id.eventSingleRowTitle);
        viewHolder.eventSingleRowPosition = view.findViewById(R.id.eventSingleRowPosition);
        viewHolder.eventSingleRowField = view.findViewById(R.id.eventSingleRowField);
        viewHolder.txtPendingEventSingleRow = view.findViewById(R.id.txtPendingEventSingleRow);

        //set the viewHolder with view
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void fillValues(final int position, View convertView)
    {
        // The holder is read from the tag that generateView set on this row.
        EventViewHolder currentView = (EventViewHolder) convertView.getTag();

        currentView.eventSingleRowTitle.setText(events.get(position).getEvent());

        // When the form is not yet submitted, the label is made visible and shows " FORM PENDING".
        // When it is submitted, only the text changes, to " FORM SUBMITTED".
        if(!events.get(position).getEntryFormSubmitted())
        {
            currentView.txtPendingEventSingleRow.setVisibility(View.VISIBLE);
            currentView.txtPendingEventSingleRow.setText(" FORM PENDING");
        }
        else
        {
            currentView.txtPendingEventSingleRow.setText(" FORM SUBMITTED");
        }

        // Field and position are written only when non-null, and cleared otherwise, so a reused
        // row shows nothing of the event it showed before. Example: a size of 12 shows "Field
        // :12".
        if(events.get(position).getSizeOfField() != null)
        {
            currentView.eventSingleRowField.setText("Field :" + events.get(position).getSizeOfField().toString());
        }
        else
        {
            currentView.eventSingleRowField.setText("");
        }

        if(events.get(position).getPositionInField() != null)
        {
            currentView.eventSingleRowPosition.setText("Position :" + events.get(position).getPositionInField().toString());
        }
        else
        {
            currentView.eventSingleRowPosition.setText("");
        }

       //delete event
        currentView.frmDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The entry shown when the dialog opens is the one deleted, even if the list
                // changes before the user confirms.
                final LstEventGrdList event = events.get(position);
                Tools.getAlertDialog(mContext, "Delete", "Are you sure you want to Delete " +event.getEvent()+" ?",
                        mContext.getResources().getString(R.string.txt_yes), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                //delete code here
                                requestModel.setContactID(10043);
                                requestModel.setUserID(10043);
                                // The entry is identified by its EventEntryID.
                                requestModel.setEventEntryID(event.getEventEntryID());

                                // The service is fetched once the user confirms. The progress
                                // indicator then stays up until a callback hides it.
                                services = ApiService.getInstance().call();
                                Tools.showProgress(mContext);

                                services.deleteEventAccrDetails(requestModel).enqueue(new Callback<DeleteEventAccrDetails>()
                                {
                                    @Override
                                    public void onResponse(Call<DeleteEventAccrDetails> call, Response<DeleteEventAccrDetails> response)
                                    {
                                        Tools.hideProgress();
                                        // Success needs a body whose status is true. Open swipe
                                        // rows are closed only here, so after a failure the row
                                        // stays open. The entry is removed by object, not by
                                        // position.
                                        if(response.body() != null && response.body().getStatus())
                                        {
                                            closeAllItems();
                                            events.remove(event);
                                            notifyDataSetChanged();

                                            Tools.showSnackBar(v, mContext.getString(R.string.txt_deleted_successfully), false);
                                        }
                                        else if(response.body() == null || response.body().getErrorMessage() == null)
                                        {
                                            // A missing body, or a failed status without an error
                                            // message, shows the generic error text.
                                            Tools.showSnackBar(v, mContext.getString(R.string.error_masg), true);
                                        }
                                        else
                                        {
                                            // Otherwise the server's error message is shown
                                            // through its toString.
                                            Tools.showSnackBar(v, response.body().getErrorMessage().toString(), true);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<DeleteEventAccrDetails> call, Throwable t)
                                    {
                                        // Network and conversion failures hide the progress
                                        // indicator, show the generic error and leave the list
                                        // unchanged.
                                        Tools.hideProgress();
                                        Tools.showSnackBar(v, mContext.getString(R.string.error_masg), true);
                                    }
                                });
                            }
                        }, mContext.getResources().getString(R.string.txt_no), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                //dismiss the dialog
                                closeAllItems();
                                // Answering no only closes the swipe rows and the dialog; no
                                // request is sent.
                                dialog.dismiss();
                            }
                        }, false);
            }
        });

        currentView.frmEdit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Unlike e-mail editing, only the event entry is passed, under "edit_event". The
                // context must be a DashBoardActivity for the cast below.
                AddEventFragment addEventFragment = new AddEventFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("edit_event", events.get(position));
                addEventFragment.setArguments(bundle);

                //load AddEventFragment for edit details
                ((DashBoardActivity)mContext).loadFragment(R.id.frmContainer,
                        addEventFragment,
                        AddEventFragment.class.getName());
            }
        });
    }

    @Override
    public int getSwipeLayoutResourceId(int i)
    {
        // Every position uses the same SwipeLayout id, the one found in generateView.
        return R.id.swipe;
    }
}
