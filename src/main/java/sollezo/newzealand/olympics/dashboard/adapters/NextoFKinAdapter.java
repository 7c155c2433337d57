/*
 * Lists a person's next-of-kin entries in swipeable rows, each revealing edit and delete actions
 * when dragged from the right edge. generateView inflates the shared address row layout and stores
 * its views in a KinViewHolder set as the view's tag. fillValues fills in the relationship and
 * name and wires both actions for that position. Delete asks for confirmation and calls the delete
 * service; on a successful status it removes the entry from the caller's list and refreshes. Edit
 * opens AddNextOfKinFragment with the entry's id through the hosting DashBoardActivity.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.AlertDialog;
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

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.AddNextOfKinFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteNextOfKinAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteNextOfKinAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.GetEmailAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.LstGridEmail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.nextOfKin.LstKinList;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter which shows the Next of Kin details.
 */
public class NextoFKinAdapter extends BaseSwipeAdapter {

    View view;
    Context mContext;
    LayoutInflater layoutInflater;
    /**
     * This is the caller's list, shared rather than copied; successful deletes remove entries from
     * it directly.
     */
    List<LstKinList> kinLists;

    public NextoFKinAdapter(List<LstKinList> kinLists, Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.kinLists = kinLists;
    }

    @Override
    public View generateView(final int position, ViewGroup parent) {

        // Reuses the address row layout, whose type and address text views carry the relationship
        // and the kin name.
        view = layoutInflater.inflate(R.layout.address_single_row, parent, false);

        KinViewHolder holder = new KinViewHolder();
        holder.linSwipe = view.findViewById(R.id.linSwipe);
        holder.frmEdit = view.findViewById(R.id.frmEdit);
        holder.frmDelete = view.findViewById(R.id.frmDelete);

        // PullOut mode with a right-edge drag slides linSwipe, which holds edit and delete, in
        // beside the row content.
        swipeLayout = view.findViewById(R.id.swipe);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.linSwipe);

        holder.txtRelationship = view.findViewById(R.id.txtAdrsTypeSingleRow);
        holder.txtKinName = view.findViewById(R.id.txtAddressSingleRow);
        holder.primaryIcon = view.findViewById(R.id.singleRowimg);
        // The holder is stored on the view's tag so that fillValues can reach the row's views
        // without looking them up again.
        view.setTag(holder);


        return view;

    }

    @Override
    public void fillValues(final int position, View convertView) {
        // convertView must come from generateView, because its tag is cast to KinViewHolder.
        KinViewHolder holder = (KinViewHolder) convertView.getTag();
        holder.txtRelationship.setText(kinLists.get(position).getRelationship());
        holder.txtKinName.setText(kinLists.get(position).getKinName());


        // Listeners are set again on every fill, replacing the earlier ones, so each listener
        // refers to the position currently bound.
        holder.frmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("Next ofKin ID", kinLists.get(position).getNextOfKinId() + "");
                // The next of kin shown when the dialog opens is the one deleted, even if the list
                // changes before the user confirms.
                final LstKinList kin = kinLists.get(position);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                alertDialogBuilder.setMessage("Are you sure you want to Delete " + kin.getFirstName() + " ?");
                alertDialogBuilder.setTitle("Delete");
                alertDialogBuilder.setPositiveButton(R.string.txt_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        DeleteNextOfKinAccrDetailsRequestModel requestModel = new DeleteNextOfKinAccrDetailsRequestModel();
                        services = ApiService.getInstance().call();
                        requestModel.setUserID(1);
                        requestModel.setContactID(1);
                        requestModel.setNextOfKinId(kin.getNextOfKinId());

                        // The progress indicator is hidden on every outcome: success, an error
                        // body, a missing body and a network failure.
                        Tools.showProgress(mContext);
                        services.deleteNextOfKinAccrDetails(requestModel).enqueue(new Callback<DeleteNextOfKinAccrDetails>() {
                            @Override
                            public void onResponse(Call<DeleteNextOfKinAccrDetails> call, Response<DeleteNextOfKinAccrDetails> response) {
                                Tools.hideProgress();
                                // A body with status true counts as deleted. Removing by object
                                // rather than by index keeps working even if positions have
                                // shifted since the dialog opened.
                                if (response.body() != null && response.body().getStatus()) {
                                    // Open swipe rows are reset before the list shrinks and the
                                    // rows are rebound.
                                    closeAllItems();
                                    kinLists.remove(kin);
                                    notifyDataSetChanged();
                                    Tools.showSnackBar(view, mContext.getString(R.string.txt_deleted_successfully), false);
                                } else if (response.body() != null) {
                                    Tools.showSnackBar(view, response.body().getErrorMessage().toString(), true);
                                } else {
                                    // A null body, like a network failure, shows the generic error
                                    // message.
                                    Tools.showSnackBar(view, mContext.getString(R.string.error_masg), true);
                                }
                            }

                            @Override
                            public void onFailure(Call<DeleteNextOfKinAccrDetails> call, Throwable t) {
                                Tools.hideProgress();
                                Tools.showSnackBar(view, mContext.getString(R.string.error_masg), true);

                            }
                        });
                    }
                });
                alertDialogBuilder.setNegativeButton(R.string.txt_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Cancelling closes the swiped row as well as the dialog.
                        closeAllItems();
                        dialogInterface.dismiss();

                    }
                });
                alertDialogBuilder.show();

            }
        });

        holder.frmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing opens the same fragment used for adding, passing the entry's id in its
                // arguments; mContext must be a DashBoardActivity for the cast below.
                AddNextOfKinFragment addNextOfKinFragment = new AddNextOfKinFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("edit_next_of_kin", kinLists.get(position).getNextOfKinId());
                addNextOfKinFragment.setArguments(bundle);

                ((DashBoardActivity) mContext).loadFragment(R.id.frmContainer, addNextOfKinFragment, AddNextOfKinFragment.class.getName());
            }
        });

    }

    @Override
    public int getCount() {
        return kinLists.size();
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
        // Must name the SwipeLayout in address_single_row, the same id that generateView
        // configures.
        return R.id.swipe;
    }

    static class KinViewHolder {
        TextView txtRelationship, txtKinName;
        ImageView primaryIcon;
        OlymapicTextView olymapicTextView;
        LinearLayout linSwipe;
        FrameLayout frmDelete, frmEdit;
    }

    /**
     * Service client, obtained again from ApiService on each confirmed delete.
     */
    IWebServices services;
    GetEmailAccrDetails responseModel;
    List<LstGridEmail> emails;
    SwipeLayout swipeLayout;

}
