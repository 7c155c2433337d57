/*
 * Feeds country names to a spinner, showing each entry's value in the shared email_type_single_row
 * layout. getView builds or recycles a row and fills it with the country at that position.
 * getDropDownView hands back the same view, so the closed spinner and its open list look alike.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails.LstddlCountry;

/**
 * Country spinner adapter. Nothing is passed to super as items, so the count and the rows are both
 * read from drpCountries.
 */
public class ResidenceCountryAdapter extends ArrayAdapter {
    Context mContext;
    LayoutInflater layoutInflater;
    List<LstddlCountry> drpCountries;

    public ResidenceCountryAdapter(Context mContext, List<LstddlCountry> drpCountries) {
        super(mContext, R.layout.email_type_single_row);
        this.mContext = mContext;
        this.drpCountries = drpCountries;
        layoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResidenceCountryViewHolder residenceCountryViewHolder;
        // Inflation and the findViewById lookup happen only for a new view, and recycled views
        // reuse the holder stored in their tag.
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.email_type_single_row,parent,false);
            residenceCountryViewHolder=new ResidenceCountryViewHolder();
            residenceCountryViewHolder.textView = (TextView) convertView.findViewById (R.id.singleRowEmailType);
            convertView.setTag(residenceCountryViewHolder);
        }else {
            residenceCountryViewHolder = (ResidenceCountryViewHolder) convertView.getTag();
        }
        // The text is set on every call, so a recycled row always shows the country at the current
        // position.
        residenceCountryViewHolder.textView.setText(drpCountries.get(position).getValue());
        return convertView;
    }

    @Override
    public int getCount() {
        // Positions passed to getView run from 0 to this size minus one, and an empty list gives
        // an empty spinner.
        return drpCountries.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // Dropdown entries reuse the closed spinner's layout and text.
        return getView(position, convertView, parent);
    }
    class ResidenceCountryViewHolder{
        TextView textView;

    }
}
