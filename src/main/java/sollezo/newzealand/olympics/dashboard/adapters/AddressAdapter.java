/*
 * Shows a list of addresses as swipeable rows whose pulled-out actions edit or delete an entry.
 * The swipe library asks generateView for a new row, which inflates it and stores a view holder as
 * its tag. fillValues then binds that row to a position and attaches the click handlers. Delete
 * asks for confirmation and sends one request through the web service; on a true status it removes
 * that address from the shared models list and redraws. Edit opens an address form fragment in the
 * hosting DashBoardActivity, passing it the whole lookup response and the chosen row.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.os.Bundle;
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
import sollezo.newzealand.olympics.dashboard.fragments.AddAddressFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.DeleteAddressAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeleteAddressAccrDetails.DeleteAddressAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.AddressGrid;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.GetAddressAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressAdapter extends BaseSwipeAdapter {

    Context mContext;
    LayoutInflater inflater;
    List<AddressGrid> models;
    IWebServices services;
    GetAddressAccrDetails responseModel;
    DeleteAddressAccrDetailsRequestModel deleteAddressAccrDetailsRequestModel;
    /**
     * Reassigned on every generateView call, so it only ever refers to the most recently inflated
     * row.
     */
    SwipeLayout swipeLayout;
    /**
     * The caller's models list is kept by reference, so a successful delete also removes the entry
     * from the caller's list. mContext must be a DashBoardActivity, because the edit action casts
     * it to one to open the form.
     */
    public AddressAdapter(Context mContext,List<AddressGrid> models,GetAddressAccrDetails responseModel) {
        this.models = models;
        this.mContext = mContext;
        this.responseModel = responseModel;
        inflater = LayoutInflater.from(mContext);
        // A single request object is built once and reused for every delete; each confirmation
        // overwrites its fields before sending.
        deleteAddressAccrDetailsRequestModel = new DeleteAddressAccrDetailsRequestModel();
        services = ApiService.getInstance().call();
    }

    @Override
    public int getCount() {
        // The count reads models directly, so a removal from that list shows up once
        // notifyDataSetChanged runs.
        return models.size();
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
        // The library uses this id to find the SwipeLayout inside each row, so it must match the
        // id looked up in generateView.
        return R.id.swipe;
    }

    @Override
    public View generateView(int position, ViewGroup viewGroup) {
        // Passing false for attachToRoot leaves attaching the row to the list; the parent is only
        // used for layout parameters.
        View view = inflater.inflate(R.layout.address_single_row,viewGroup,false);
        AddressViewHolder addressViewHolder = new AddressViewHolder();
        addressViewHolder.linSwipe=view.findViewById(R.id.linSwipe);
        addressViewHolder.frmEdit = view.findViewById(R.id.frmEdit);
        addressViewHolder.frmDelete=view.findViewById(R.id.frmDelete);
        swipeLayout=view.findViewById(R.id.swipe);
        // PullOut slides the action panel in beside the row content as it moves, and addDrag ties
        // linSwipe to a drag from the right edge.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right,addressViewHolder.linSwipe);
        addressViewHolder.txtAddressType= view.findViewById(R.id.txtAdrsTypeSingleRow);
        addressViewHolder.txtAddress = view.findViewById(R.id.txtAddressSingleRow);
        addressViewHolder.primaryIcon = view.findViewById(R.id.singleRowimg);
        // fillValues reads this tag back, so every row produced here must carry an
        // AddressViewHolder.
        view.setTag(addressViewHolder);
        return view;
    }

    @Override
    public void fillValues(int position, View view) {
        AddressViewHolder holder = (AddressViewHolder) view.getTag();
        // Both branches are needed because a reused row would otherwise keep the icon state of the
        // address it showed before.
        if(models.get(position).isIsPrimary()){
            holder.primaryIcon.setVisibility(View.VISIBLE);
        }else{
            holder.primaryIcon.setVisibility(View.GONE);
        }
        holder.txtAddressType.setText(models.get(position).getAddressType());
        holder.txtAddress.setText(models.get(position).getAddress());
        // The address shown when the dialog opens is the one deleted, even if the list changes
        // before the user confirms.
        holder.frmDelete.setOnClickListener(view1 -> {
        AddressGrid address = models.get(position);
        Tools.getAlertDialog(mContext, "Delete", "Are you sure you want to Delete " + address.getAddress() + " ?", mContext.getResources().getString(R.string.txt_yes), (dialogInterface, i) -> {
            // Only the address id comes from the row; the user and contact ids are fixed values.
            deleteAddressAccrDetailsRequestModel.setUserID(1);
            deleteAddressAccrDetailsRequestModel.setContactID(1);
            deleteAddressAccrDetailsRequestModel.setAddressId(address.getAddressId());
            // Both callbacks hide the progress indicator, so every outcome of the call clears it.
            Tools.showProgress(mContext);
            services.deleteAddressAccrDetails(deleteAddressAccrDetailsRequestModel).enqueue(new Callback<DeleteAddressAccrDetails>() {
                @Override
                public void onResponse(Call<DeleteAddressAccrDetails> call, Response<DeleteAddressAccrDetails> response) {
                    Tools.hideProgress();
                    // There are three outcomes. A body with a true status deletes the address
                    // locally. A body with a false status shows the server's error message. No
                    // body, as Retrofit returns for an unsuccessful HTTP code, shows the generic
                    // error.
                    if(response.body() != null && response.body().getStatus()){
                        // Open rows are closed before the list shrinks, so no row is left pulled
                        // out when rows shift into new positions.
                        closeAllItems();
                        // Removal is by object, using the instance captured on click, so the
                        // address is still found if positions changed meanwhile. If it is absent,
                        // nothing is removed.
                        models.remove(address);
                        notifyDataSetChanged();
                        Tools.showSnackBar(view1,mContext.getString(R.string.txt_deleted_successfully),false);
                    }else if(response.body() != null){
                        Tools.showSnackBar(view1,response.body().getErrorMessage().toString(),true);
                    }else{
                        Tools.showSnackBar(view1,mContext.getString(R.string.error_masg),true);
                    }
                }

                @Override
                public void onFailure(Call<DeleteAddressAccrDetails> call, Throwable t) {
                    Tools.hideProgress();
                    Tools.showSnackBar(view1,mContext.getString(R.string.error_masg),true);
                }
            });
        }, mContext.getResources().getString(R.string.txt_no), (dialogInterface, i) -> {
            // Declining slides the swiped-open row back before the dialog closes.
            closeAllItems();
            dialogInterface.dismiss();
        },false);
        });
        holder.frmEdit.setOnClickListener(view1 -> {
            AddAddressFragment addAddressFragment = new AddAddressFragment();
            Bundle bundle = new Bundle();
            // The form receives the whole lookup response under add_address and the chosen row
            // under edit_address, so both types must be Serializable.
            bundle.putSerializable("add_address", responseModel);
            // The position is the one bound in fillValues, but the list is read only when the edit
            // is clicked.
            bundle.putSerializable("edit_address", models.get(position));
            addAddressFragment.setArguments(bundle);
            ((DashBoardActivity)mContext).loadFragment(R.id.frmContainer,addAddressFragment,AddAddressFragment.class.getName());
        });

    }

    /**
     * Caches a row's child views, built once per row in generateView, so fillValues can bind them
     * without looking them up again.
     */
    static class AddressViewHolder {
        OlymapicTextView olymapicTextView;
        LinearLayout linSwipe;
        TextView txtAddressType, txtAddress;
        ImageView primaryIcon;
        FrameLayout frmEdit;
        FrameLayout frmDelete;

    }
}
