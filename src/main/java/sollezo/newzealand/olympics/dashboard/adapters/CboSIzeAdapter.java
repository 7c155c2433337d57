/*
 * Shows CboSize values as single-line text rows for a spinner, using the same row layout for the
 * closed view and the drop-down list. The rows and their count come from the cboSizes field, and
 * getView reuses a recycled row and its view holder when one is passed in.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.CboSize;

/**
 * The superclass is given no item list, so getCount and getView are overridden to read cboSizes
 * instead.
 */
public class CboSIzeAdapter extends ArrayAdapter {
   Context mContext ;
   List<CboSize> cboSizes;
   LayoutInflater inflater ;
    public CboSIzeAdapter(Context mContext, List<CboSize> cboSizes) {
        super(mContext, R.layout.email_type_single_row);
        this.mContext = mContext;
        this.cboSizes = cboSizes;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return cboSizes.size();
    }



    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        CboSizeViewHolder cboSizeViewHolder;
        View rowView = view;
        if (rowView == null) {
            rowView = inflater.inflate(R.layout.email_type_single_row,viewGroup,false);
             cboSizeViewHolder = new CboSizeViewHolder();
            cboSizeViewHolder.textView      = (TextView) rowView.findViewById(R.id.singleRowEmailType);
            rowView.setTag(cboSizeViewHolder);
        }else{
            // A recycled row already carries the holder set as its tag when it was first inflated.
            cboSizeViewHolder = (CboSizeViewHolder)view.getTag();
        }
        cboSizeViewHolder.textView.setText(cboSizes.get(position).getValue());
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    class CboSizeViewHolder{
      TextView textView;
    }
}
