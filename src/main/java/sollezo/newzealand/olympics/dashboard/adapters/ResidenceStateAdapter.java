/*
 * Feeds state names to a spinner in the same way the country adapter does. getView inflates or
 * recycles an email_type_single_row view and writes the state's value into it. getDropDownView
 * delegates to getView so both display modes match.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetResidenceAccrDetails.LstddlState;

/**
 * State spinner adapter, built the same way as the country one. Items live in drpStates, not in
 * ArrayAdapter's own list.
 */
public class ResidenceStateAdapter extends ArrayAdapter {
    Context mContext;
    LayoutInflater layoutInflater;
    List<LstddlState> drpStates;

    public ResidenceStateAdapter(Context mContext, List<LstddlState> drpStates) {
        super(mContext, R.layout.email_type_single_row);
        this.mContext = mContext;
        this.drpStates = drpStates;
        layoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResidenceStateViewHolder residenceStateViewHolder;
        // A fresh row is inflated and its TextView cached in a holder tag only when there is no
        // view to recycle.
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.email_type_single_row,parent,false);
            residenceStateViewHolder=new ResidenceStateViewHolder();
            residenceStateViewHolder.textView = (TextView) convertView.findViewById (R.id.singleRowEmailType);
            convertView.setTag(residenceStateViewHolder);
        }else {
            residenceStateViewHolder = (ResidenceStateViewHolder) convertView.getTag();
        }
        // The text is rewritten on each bind so a reused row never shows a stale state.
        residenceStateViewHolder.textView.setText(drpStates.get(position).getValue());
        return convertView;
    }

    @Override
    public int getCount() {
        // The spinner sizes itself from drpStates, and an empty list shows no choices.
        return drpStates.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        // Dropdown items are built by getView, so they use the same single-row layout.
        return getView(position, convertView, parent);
    }
    class ResidenceStateViewHolder{
        TextView textView;

    }
}
