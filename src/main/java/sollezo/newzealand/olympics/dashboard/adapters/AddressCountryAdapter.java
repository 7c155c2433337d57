/*
 * Feeds country names from a list of DrpCountry entries to a spinner, showing each entry's value
 * in the same single-text row both when closed and in the drop-down. getView reuses a recycled row
 * when one is given and reads its cached TextView from the tag; otherwise it inflates and tags a
 * new row. getDropDownView delegates to getView.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAddressAccrDetails.DrpCountry;

public class AddressCountryAdapter extends ArrayAdapter {
    Context mContext;
    List<DrpCountry> drpCountries;

    /**
     * Holds the row's TextView so a recycled row can be rebound without another findViewById.
     */
    class AddressCountryViewHolder {
        TextView textView;
    }

    LayoutInflater layoutInflater;

    /**
     * The superclass gets no list, so getCount below must count from drpCountries.
     */
    public AddressCountryAdapter(Context context, List<DrpCountry> drpCountries) {
        super(context, R.layout.email_type_single_row);
        mContext = context;
        this.drpCountries = drpCountries;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressCountryViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so one is inflated and tagged;
        // otherwise the tag set here earlier is read back.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.email_type_single_row, parent, false);
            viewHolder = new AddressCountryViewHolder();
            viewHolder.textView = convertView.findViewById(R.id.singleRowEmailType);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AddressCountryViewHolder) convertView.getTag();
        }
        // position stays within drpCountries because getCount limits it to that list's size.
        viewHolder.textView.setText(drpCountries.get(position).getValue());
        return convertView;
    }

    @Override
    public int getCount() {
        return drpCountries.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Delegating keeps the drop-down rows identical to the row shown for the selected country.
        return getView(position, convertView, parent);
    }
}
