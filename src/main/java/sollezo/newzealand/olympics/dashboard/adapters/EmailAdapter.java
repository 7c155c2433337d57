/*
 * Shows a contact's e-mail addresses as swipeable rows. Dragging a row from the right reveals its
 * edit and delete buttons. generateView inflates a row and stores an EmailViewHolder in its tag,
 * and fillValues later reads that tag, so every row must come from generateView before it is
 * filled. Delete asks for confirmation, then sends the contact and user IDs from the shared
 * responseModel together with the row's e-mail ID, and drops the entry from the list only when the
 * reply has no error message. Edit passes the entry and responseModel to AddEmailFragment in a
 * Bundle.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;
import com.google.gson.Gson;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.AddEmailFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteEmailAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.GetEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.LstGridEmail;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailAdapter extends BaseSwipeAdapter
{
    /**
     * Keeps the views of one row so fillValues can bind them without searching the layout again.
     */
    static class EmailViewHolder
    {
       LinearLayout linSwipe;
       FrameLayout frmEdit,frmDelete;

      TextView txtEmailType;
      TextView txtEmail;
      ImageView emailIcon;
    }

    /**
     * Holds the row that generateView inflated last; each call overwrites it.
     */
    View view;
    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * Supplies the contact ID and user ID sent with every delete, and is also passed whole to the
     * edit screen.
     */
    GetEmailAccrDetails responseModel;
    /**
     * This is the caller's own list, not a copy, so a successful delete removes the entry from the
     * caller's data as well.
     */
    List<LstGridEmail> emails ;
    SwipeLayout swipeLayout;
    IWebServices services;
    /**
     * One request object serves every delete; its three IDs are overwritten just before each call
     * is sent.
     */
    DeleteEmailAccrDetailsRequestModel deleteRequestModel;

    public EmailAdapter(Context mContext, List<LstGridEmail> emails,GetEmailAccrDetails responseModel)
    {
        this.mContext = mContext;
        this.emails = emails;
        this.responseModel = responseModel;
        this.layoutInflater = LayoutInflater.from(this.mContext);
        deleteRequestModel = new DeleteEmailAccrDetailsRequestModel();
    }

    @Override
    public int getCount()
    {
        // The count follows the list, so after a delete and notifyDataSetChanged the removed row
        // no longer appears.
        return emails.size();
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
        view = layoutInflater.inflate(R.layout.address_single_row, viewGroup, false);
        final EmailViewHolder emailViewHolder = new EmailViewHolder();
        emailViewHolder.linSwipe = view.findViewById(R.id.linSwipe);
        emailViewHolder.frmEdit = view.findViewById(R.id.frmEdit);
        emailViewHolder.frmDelete = view.findViewById(R.id.frmDelete);

        // linSwipe is pulled out from the right edge of this SwipeLayout. Its id must match the
        // one returned by getSwipeLayoutResourceId.
        swipeLayout = view.findViewById(R.id.swipe);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, emailViewHolder.linSwipe);

        //Bind views
        emailViewHolder.txtEmailType = view.findViewById(R.id.txtAdrsTypeSingleRow);
        emailViewHolder.txtEmail = view.findViewById(R.id.txtAddressSingleRow);
        emailViewHolder.emailIcon = view.findViewById(R.id.singleRowimg);
        //set the viewholder with view
        view.setTag(emailViewHolder);
        return view;
    }

    @Override
    public void fillValues(final int position, View convertView)
    {
        // The holder is read from the tag that generateView set when it inflated this row.
        EmailViewHolder currentView = (EmailViewHolder) convertView.getTag();

        // The icon marks the primary address. Both branches set visibility, so a reused row never
        // keeps the icon state of the address it showed before.
        if(emails.get(position).getIsPrimary())
        {
            currentView.emailIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            currentView.emailIcon.setVisibility(View.GONE);
        }

        currentView.txtEmailType.setText(emails.get(position).getEmailType());
        currentView.txtEmail.setText(emails.get(position).getEmail());

        // The listeners are replaced on every fill, so a recycled row acts on its current
        // position, not on the one it showed earlier.
        currentView.frmDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The e-mail shown when the dialog opens is the one deleted, even if the list
                // changes before the user confirms.
                final LstGridEmail email = emails.get(position);
                Tools.getAlertDialog(mContext, "Delete", "Are you sure you want to Delete " +email.getEmail()+" ?",
                        mContext.getResources().getString(R.string.txt_yes), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                //delete code here
                                services = ApiService.getInstance().call();

                                // Any open swipe rows are closed before the request is sent,
                                // whatever its outcome.
                                closeAllItems();

                                // The contact and user IDs come from the parent model, and only
                                // the e-mail ID comes from the chosen entry.
                                deleteRequestModel.setContactID(responseModel.getContactID());
                                deleteRequestModel.setEmailID(email.getEmailId());
                                deleteRequestModel.setUserID(responseModel.getUserID());

                                // The progress indicator stays up until onResponse or onFailure
                                // runs; both paths hide it.
                                Tools.showProgress(mContext);
                                Log.e("Delete Request Model", new Gson().toJson(deleteRequestModel));
                                services.deleteEmailAccrDetails(deleteRequestModel).enqueue(new Callback<DeleteEmailAccrDetails>()
                                {
                                    @Override
                                    public void onResponse(Call<DeleteEmailAccrDetails> call, Response<DeleteEmailAccrDetails> response)
                                    {
                                        Tools.hideProgress();
                                        Log.e("Delete Response json", new Gson().toJson(response.body()));
                                        // Success means a body is present and its error message is
                                        // null. The entry is removed by object, so the address
                                        // confirmed in the dialog is removed even if its position
                                        // has shifted since.
                                        if(response.body() != null && response.body().getErrorMessage() == null )
                                        {
                                            emails.remove(email);
                                            notifyDataSetChanged();

                                            Tools.showSnackBar(v, mContext.getString(R.string.txt_deleted_successfully), false);
                                        }
                                        else if(response.body() == null)
                                        {
                                            // Retrofit gives a null body for a non-success HTTP
                                            // status, and that case shows the generic error text.
                                            Tools.showSnackBar(v, mContext.getString(R.string.error_masg), true);
                                        }
                                        else
                                        {
                                            // When the body has an error message, that message
                                            // from the server is shown as the snackbar text.
                                            Tools.showSnackBar(v, response.body().getErrorMessage(), true);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<DeleteEmailAccrDetails> call, Throwable t)
                                    {
                                        // Network and conversion failures end here: the progress
                                        // indicator is hidden and the generic error is shown, and
                                        // the list is left unchanged.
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
                // The entry is read at click time from the current list at this row's position.
                LstGridEmail lstGridEmail = emails.get(position);
                AddEmailFragment addEmailFragment = new AddEmailFragment();
                Bundle bundle = new Bundle();
                // The fragment receives the entry under "edit_email" and the parent model under
                // "responseModel", both stored as Serializable.
                bundle.putSerializable("edit_email", lstGridEmail);
                bundle.putSerializable("responseModel", responseModel);

                // Arguments are set before the fragment is handed over. The cast below needs the
                // adapter's context to be a DashBoardActivity, otherwise a ClassCastException is
                // thrown.
                addEmailFragment.setArguments(bundle);
                //load add email fragment for edit details
                ((DashBoardActivity)mContext).loadFragment(R.id.frmContainer,
                        addEmailFragment,
                        AddEmailFragment.class.getName());
            }
        });
    }

    @Override
    public int getSwipeLayoutResourceId(int i)
    {
        // Every position uses the same SwipeLayout id, the one looked up in generateView.
        return R.id.swipe;
    }
}
