/*
 * Shows LstDisabilityType values as single-line text rows in a spinner, and the drop-down list
 * uses the same rows. The count and each row's text come from the disabilityTypes field. A
 * recycled row keeps its text view in a holder stored as the view's tag, so only new rows are
 * inflated and searched.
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
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetDisabilityAccrDetails.LstDisabilityType;

public class DisabilityTypeAdapter extends ArrayAdapter<LstDisabilityType> {
    Context mContext;
    LayoutInflater layoutInflater;
    List<LstDisabilityType> disabilityTypes;
    public DisabilityTypeAdapter(Context mContext, List<LstDisabilityType> disabilityTypes) {
        // No list goes to the superclass, so getCount and getView read disabilityTypes instead.
        super(mContext, R.layout.email_type_single_row);
        this.mContext = mContext;
        this.disabilityTypes = disabilityTypes;
        layoutInflater = LayoutInflater.from(mContext);
    }
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
            DisabilityTypeViewHolder holder;
            View rowView=view;
            if(view==null){
                holder=new DisabilityTypeViewHolder();
                rowView= layoutInflater.inflate(R.layout.email_type_single_row,viewGroup,false);
                holder.textView=(TextView)rowView.findViewById(R.id.singleRowEmailType);
                rowView.setTag(holder);
            }
            else{
                // Reused rows skip inflation and findViewById, and only their text is rebound.
                holder = (DisabilityTypeViewHolder) view.getTag();

            }
            holder.textView.setText(disabilityTypes.get(position).getValue());
            return rowView;

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return disabilityTypes.size();
    }


     class DisabilityTypeViewHolder{
        TextView textView;
    }
}
