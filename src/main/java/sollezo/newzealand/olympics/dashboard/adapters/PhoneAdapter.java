/*
 * Shows a list of phone numbers in rows that can be swiped open. generateView inflates each row
 * and stores a PhoneViewHolder as its tag, and fillValues reads that tag back to show the type,
 * the number and a primary-phone icon. fillValues also sets up the edit and delete buttons that a
 * swipe from the right edge reveals. Delete asks for confirmation, sends the phone's ID to the web
 * service, and on success removes that phone from the caller's list and refreshes. Edit opens
 * AddPhoneFragment with the chosen phone and the whole response model as arguments.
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
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.dashboard.fragments.AddPhoneFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeletePhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.DeletePhoneAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.GetPhoneAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.LstGridPhone;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneAdapter extends BaseSwipeAdapter {
    Context mContext;
    LayoutInflater layoutInflater;
    View view;
    SwipeLayout swipeLayout;
    List<LstGridPhone> phones;
    /**
     * A single request object is shared by every row's delete action, and its fields are
     * overwritten before each call.
     */
    DeletePhoneAccrDetailsRequestModel requestModel;
    IWebServices services;
    GetPhoneAccrDetails responseModel;

    /**
     * The phones list is kept as given, so removals made by delete also change the caller's list.
     */
    public PhoneAdapter(Context mContext, List<LstGridPhone> phones, GetPhoneAccrDetails responseModel) {
        this.mContext = mContext;
        this.phones = phones;
        this.responseModel = responseModel;
        layoutInflater = LayoutInflater.from(this.mContext);
        requestModel=new DeletePhoneAccrDetailsRequestModel();

    }

    @Override
    public View generateView(final int position, ViewGroup viewGroup) {
        // The holder tagged onto this view is what fillValues later reads back with getTag, so
        // fillValues can only bind views produced here.
        view = layoutInflater.inflate(R.layout.address_single_row, viewGroup, false);
        PhoneViewHolder holder = new PhoneViewHolder();
        holder.linSwipe = (LinearLayout) view.findViewById(R.id.linSwipe);
        holder.frmEdit = (FrameLayout) view.findViewById(R.id.frmEdit);
        holder.frmDelete = (FrameLayout) view.findViewById(R.id.frmDelete);
        swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Dragging the row from its right edge pulls out the linSwipe panel.
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.linSwipe);
        holder.txtPhoneType = (TextView) view.findViewById(R.id.txtAdrsTypeSingleRow);
        holder.txtPhone = (TextView) view.findViewById(R.id.txtAddressSingleRow);
        holder.primaryIcon = (ImageView) view.findViewById(R.id.singleRowimg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void fillValues(final int position, View convertView) {
        PhoneViewHolder holder = (PhoneViewHolder) convertView.getTag();
        // Both branches set the visibility, so a reused row never keeps the icon from a phone
        // bound to it earlier.
        if (phones.get(position).isIsPrimary()) {
            holder.primaryIcon.setVisibility(View.VISIBLE);
        } else {
            holder.primaryIcon.setVisibility(View.GONE);
        }
        holder.txtPhoneType.setText(phones.get(position).getPhoneType());
        holder.txtPhone.setText(phones.get(position).getPhoneNumberWithCode());
        // Listeners are replaced on every bind and capture this bind's position, so they act on
        // the phone currently shown in the row.
        holder.frmDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The number shown when the dialog opens is the one deleted, even if the list
                // changes before the user confirms.
                final LstGridPhone phone = phones.get(position);
                Tools.getAlertDialog(mContext, "Delete", "Are you sure you want to Delete " + phone.getPhoneNumber() + " ?", mContext.getResources().getString(R.string.txt_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                      //delete
                        requestModel.setContactID(1);
                        requestModel.setUserID(1);
                        // Only the phone number ID changes from one delete to the next.
                        requestModel.setPhoneNumberID(phone.getPhoneNumberID());
                        services=ApiService.getInstance().call();
                        // The progress indicator is hidden in both callbacks, whatever the
                        // outcome.
                        Tools.showProgress(mContext);
                        Log.e("phnReqModel ",new Gson().toJson(requestModel));
                        services.deletePhoneAccrDetails((requestModel)).enqueue(new Callback<DeletePhoneAccrDetails>() {
                            @Override
                            public void onResponse(Call<DeletePhoneAccrDetails> call, Response<DeletePhoneAccrDetails> response) {
                                Tools.hideProgress();
                                Log.e("PhnResposeModel ",new Gson().toJson(response.body()));
                                // There are three outcomes: a body with no error message means
                                // success, a body with a message shows that message as an error,
                                // and no body at all shows the generic error text.
                                if(response.body()!=null && response.body().getErrorMessage()==null){
                                    // Open rows are closed before the list shrinks, so no
                                    // swiped-open state is left on the rows that move up.
                                    closeAllItems();
                                    // The phone is removed by object, not by index, because
                                    // earlier deletions may have shifted the captured position.
                                    phones.remove(phone);
                                    notifyDataSetChanged();
                                    Tools.showSnackBar(view,mContext.getString(R.string.txt_deleted_successfully),false);
                                }else if (response.body()!=null) {
                                    Tools.showSnackBar(view, response.body().getErrorMessage().toString(),true);
                                }else {
                                    Tools.showSnackBar(view, mContext.getString(R.string.error_masg),true);
                                }
                            }

                            @Override
                            public void onFailure(Call<DeletePhoneAccrDetails> call, Throwable t) {
                                Tools.hideProgress();
                                Tools.showSnackBar(view, mContext.getString(R.string.error_masg),true);
                            }
                        });
                    }
                }, mContext.getResources().getString(R.string.txt_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Choosing No closes any swiped-open row as well as the dialog.
                        closeAllItems();
                        dialogInterface.dismiss();
                    }
                }, false);
            }
        });

        holder.frmEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LstGridPhone phone = phones.get(position);
                // The context must be a DashBoardActivity, because the fragment is loaded through
                // it into frmContainer.
                AddPhoneFragment fragment = new AddPhoneFragment();
                Bundle bundle = new Bundle();
                // Both objects are passed as Serializable arguments under these two keys.
                bundle.putSerializable("edit_phone", phone);
                bundle.putSerializable("add_phone", responseModel);
                fragment.setArguments(bundle);
                ((DashBoardActivity) mContext).loadFragment(R.id.frmContainer, fragment, AddPhoneFragment.class.getName());

            }
        });
    }

    @Override
    public int getCount() {
        // The count comes from the live list, so after a delete and notifyDataSetChanged the row
        // disappears.
        return phones.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are read from phones by position, not through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Caches the row's subviews so fillValues doesn't have to look them up again.
     */
    static class PhoneViewHolder {
        TextView txtPhoneType, txtPhone;
        FrameLayout frmEdit, frmDelete;
        LinearLayout linSwipe;
        OlymapicTextView olymapicTextView;
        ImageView primaryIcon;
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Must be the same SwipeLayout id that generateView looks up in address_single_row.
        return R.id.swipe;
    }
}
