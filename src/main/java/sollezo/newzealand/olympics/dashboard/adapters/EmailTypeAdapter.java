/*
 * Supplies the text rows for an e-mail type spinner, taken from a list of DrpEmailType values. The
 * base ArrayAdapter is given no items of its own, so getCount reads emailTypes and getView shows
 * each entry's getValue text. The dropdown list reuses getView, so the open and closed spinner
 * rows look the same.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEmailAccrDetails.DrpEmailType;

public class EmailTypeAdapter extends ArrayAdapter
{
    Context mContext;
    List<DrpEmailType> emailTypes;
    LayoutInflater inflater;

    public EmailTypeAdapter(Context context, List<DrpEmailType> emailTypes)
    {
        // The super call only sets the row layout. The items live in emailTypes, which this class
        // keeps.
        super(context, R.layout.email_type_single_row);
        this.mContext = context;
        this.emailTypes = emailTypes;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        return emailTypes.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final EmailTypeViewHolder viewHolder;

        // A new row is inflated only when there is no recycled one, and its holder is stored in
        // the tag; a recycled row brings its holder along.
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.email_type_single_row, parent, false);
            viewHolder = new EmailTypeViewHolder();

            viewHolder.textView = convertView.findViewById(R.id.singleRowEmailType);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (EmailTypeViewHolder) convertView.getTag();
        }
        // The text is set on every call, so a recycled row always shows its current position's
        // value.
        viewHolder.textView.setText(emailTypes.get(position).getValue());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // Using the same view for the dropdown means one layout and one holder serve both.
        return getView(position, convertView, parent);
    }

    class EmailTypeViewHolder
    {
        TextView textView;
    }
}
