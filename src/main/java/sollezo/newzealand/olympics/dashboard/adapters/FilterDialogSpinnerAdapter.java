/*
 * Supplies the text rows for a category spinner in a filter dialog, taken from a list of
 * DrpCategory values. It reuses the e-mail type row layout and text view. The base ArrayAdapter is
 * given no items, so count and text come from drpCategories, and the dropdown shares getView so
 * both states match.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.otherInfo.DrpCategory;

public class FilterDialogSpinnerAdapter extends ArrayAdapter
{
    Context mContext;
    LayoutInflater layoutInflater;
    List<DrpCategory> drpCategories;

    public FilterDialogSpinnerAdapter(Context context, List<DrpCategory> drpCategories)
    {
        // Only the layout goes to the base class. The categories are kept in drpCategories, which
        // getCount and getView read.
        super(context, R.layout.email_type_single_row);
        this.mContext = context;
        this.drpCategories = drpCategories;
        layoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        return drpCategories.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final OtherInfoDropDownViewHolder dropDownViewHolder;

        // A missing convertView leads to a fresh row with its holder saved in the tag. A recycled
        // row's holder is read back instead.
        if(convertView == null)
        {
            convertView = layoutInflater.inflate(R.layout.email_type_single_row, parent, false);
            dropDownViewHolder = new OtherInfoDropDownViewHolder();

            dropDownViewHolder.textView = convertView.findViewById(R.id.singleRowEmailType);
            convertView.setTag(dropDownViewHolder);
        }
        else
        {
            dropDownViewHolder = (OtherInfoDropDownViewHolder) convertView.getTag();
        }
        // The text is set each time, so a recycled row never keeps an earlier category's label.
        dropDownViewHolder.textView.setText(drpCategories.get(position).getValue());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // The dropdown uses the same row as the closed spinner.
        return getView(position, convertView, parent);
    }
    class OtherInfoDropDownViewHolder
    {
        TextView textView;
    }
}
