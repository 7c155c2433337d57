/*
 * Supplies the spinner rows for choosing an event, taken from a list of LstEventDropdown values.
 * It reuses the e-mail type row layout and its text view. The base ArrayAdapter gets no items, so
 * getCount and getView read eventDropdowns directly. The dropdown reuses getView, so the open and
 * closed rows look alike.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventDropdownDetails.LstEventDropdown;

public class EventDropDownAdapter extends ArrayAdapter
{
    Context mContext;
    List<LstEventDropdown> eventDropdowns;
    LayoutInflater inflater;

    public EventDropDownAdapter(Context context, List<LstEventDropdown> eventDropdowns)
    {
        // The super call only sets the row layout. The items are kept in eventDropdowns, so the
        // base adapter's own list stays empty.
        super(context, R.layout.email_type_single_row);
        this.mContext = context;
        this.eventDropdowns = eventDropdowns;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount()
    {
        return eventDropdowns.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final EventDropDownViewHolder viewHolder;

        // A row is inflated and given a holder only when there is nothing to recycle; otherwise
        // the stored holder is reused.
        if(convertView == null)
        {
            convertView = inflater.inflate(R.layout.email_type_single_row, parent, false);
            viewHolder = new EventDropDownViewHolder();

            viewHolder.textView = convertView.findViewById(R.id.singleRowEmailType);
            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (EventDropDownViewHolder) convertView.getTag();
        }
        // The text is written on every call, so a recycled row shows the value at its current
        // position.
        viewHolder.textView.setText(eventDropdowns.get(position).getValue());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // The dropdown rows use the same layout and holder as the closed spinner.
        return getView(position, convertView, parent);
    }

    class EventDropDownViewHolder
    {
        TextView textView;
    }
}
