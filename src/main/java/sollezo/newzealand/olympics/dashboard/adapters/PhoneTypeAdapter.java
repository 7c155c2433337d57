/*
 * Feeds phone-type names to a spinner, showing each entry's value in an email_type_single_row
 * layout. The entries live in phoneTypes, not in ArrayAdapter's own storage, so getCount and
 * getView both read that list. The closed spinner and its dropdown share the same row view.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetPhoneAccrDetails.LstddlPhoneType;

public class PhoneTypeAdapter extends ArrayAdapter {
    List<LstddlPhoneType> phoneTypes;
    Context mContext;
    LayoutInflater layoutInflater;

    public PhoneTypeAdapter(Context context, List<LstddlPhoneType> phoneTypes) {
        // No items are handed to super, so without the getCount override below the spinner would
        // show no rows.
        super(context, R.layout.email_type_single_row);
        this.phoneTypes = phoneTypes;
        this.mContext = context;
        layoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        PhoneTypeViewHolder holder;
        // A new view is inflated and tagged only when none is recycled, and a recycled view hands
        // back its holder.
        if (view == null) {
            holder = new PhoneTypeViewHolder();
            view = layoutInflater.inflate(R.layout.email_type_single_row, parent, false);
            holder.textView = (TextView) view.findViewById(R.id.singleRowEmailType);
            view.setTag(holder);
        } else {
            holder = (PhoneTypeViewHolder) view.getTag();
        }
        // The text is set on every call, so a recycled view always shows the entry at this
        // position.
        holder.textView.setText(phoneTypes.get(position).getValue());
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // Dropdown rows look exactly like the selected item.
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return phoneTypes.size();
    }


    class PhoneTypeViewHolder {
        TextView textView;
    }
}
