/*
 * Feeds address type names from a list of DrpType entries to a spinner in a single-text row. The
 * superclass is given no list, so getCount counts drpTypes instead. getView recycles a row through
 * the holder in its tag or inflates a new one, and getDropDownView returns the same row.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.DrpType;

public class AddressTypeAdapter extends ArrayAdapter{
    Context mContext;
    List<DrpType> drpTypes;
    /**
     * Keeps the row's TextView so a recycled row is rebound without searching its views.
     */
    class AddressTypeViewHolder{
        TextView textView;
    }
    LayoutInflater layoutInflater;

    public AddressTypeAdapter(Context context,List<DrpType> drpTypes) {
        super(context, R.layout.email_type_single_row);
        mContext = context;
        this.drpTypes = drpTypes;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        AddressTypeViewHolder viewHolder;
        // A new row is inflated and tagged only when none is passed in; otherwise both the view
        // and its holder come from convertView.
        if(convertView == null){
            viewHolder = new AddressTypeViewHolder();
            view = layoutInflater.inflate(R.layout.email_type_single_row,parent,false);
            viewHolder.textView = view.findViewById(R.id.singleRowEmailType);
            view.setTag(viewHolder);
        }else{
            viewHolder = (AddressTypeViewHolder) convertView.getTag();
            view = convertView;
        }
        // position indexes drpTypes, whose size getCount reports.
        viewHolder.textView.setText(drpTypes.get(position).getValue());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down rows match the closed spinner's row because both come from getView.
        return getView(position,convertView,parent);
    }

    @Override
    public int getCount() {
        return drpTypes.size();
    }
}
