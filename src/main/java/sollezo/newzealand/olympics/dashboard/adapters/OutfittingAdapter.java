/*
 * Fills a list row for each outfitting entry: style code, outfit and garment, then per row either
 * a fixed size label or a size spinner, either a read-only or an editable allowed count, and a
 * shown or hidden note field. Views are looked up once per inflated row and kept in a holder
 * stored as the row's tag, so recycled rows skip the lookups. The adapter only displays values:
 * nothing typed or picked in a row is written back to the entries.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.LstOutfitting;

public class OutfittingAdapter extends ArrayAdapter<LstOutfitting> {


    Context mContext;
    ArrayList<LstOutfitting> outfittings;
    LayoutInflater layoutInflater;
    ArrayList<LstOutfitting> updatedOutfittings;


    public OutfittingAdapter(Context mContext, ArrayList<LstOutfitting> outfittings) {
        // The base class receives the row layout but no items; the count and every row come from
        // the outfittings list held here.
        super(mContext, R.layout.outfitting_single_row);
        this.mContext = mContext;
        this.outfittings = outfittings;
        layoutInflater = LayoutInflater.from(mContext);
        updatedOutfittings = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return outfittings.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final OutFittingViewHolder holder;


        // A null convertView means no recycled row is available, so one is inflated and its views
        // are looked up; otherwise the holder saved in its tag is reused.
        if (convertView == null) {

            convertView = layoutInflater.inflate(R.layout.outfitting_single_row, parent, false);
            holder = new OutFittingViewHolder();
            holder.txtSingleRowStyleCode = (TextView) convertView.findViewById(R.id.txtSingleRowStyleCode);
            holder.txtSingleRowAllowed = (TextView) convertView.findViewById(R.id.txtSingleRowAllowed);
            holder.txtSingleRowOutfit = (TextView) convertView.findViewById(R.id.txtSingleRowOutfit);
            holder.txtSingleRowGarment = (TextView) convertView.findViewById(R.id.txtSingleRowGarment);
            holder.txtSingleRowSize = (TextView) convertView.findViewById(R.id.txtSingleRowSize);
            holder.spnrSingleROwSize = (Spinner) convertView.findViewById(R.id.spnrSingleROwSize);
            holder.txtSingleRowAllowedEditable = (EditText) convertView.findViewById(R.id.txtSingleRowAllowedEditable);
            holder.txtOutfittingSingleRowNotes = (AppCompatEditText) convertView.findViewById(R.id.txtOutfittingSingleRowNotes);
            holder.inputOutfittingSingleRowNotes = (TextInputLayout) convertView.findViewById(R.id.inputOutfittingSingleRowNotes);
            convertView.setTag(holder);
        } else {
            holder = (OutFittingViewHolder) convertView.getTag();
        }


        holder.txtSingleRowStyleCode.setText(outfittings.get(position).getStyleCode());

        holder.txtSingleRowOutfit.setText(outfittings.get(position).getOutfit());

        holder.txtSingleRowGarment.setText(outfittings.get(position).getGarment());

        // Size type 6 shows the entry's size text in a label and size type 1 shows a spinner of
        // options; any other type changes neither view's visibility, so a recycled row keeps what
        // its previous entry set.
        if (outfittings.get(position).getSizeType() == 6) {
            // Text View
            holder.spnrSingleROwSize.setVisibility(View.GONE);
            holder.txtSingleRowSize.setVisibility(View.VISIBLE);
            holder.txtSingleRowSize.setText(outfittings.get(position).getSizeText());


        } else if (outfittings.get(position).getSizeType() == 1) {
            holder.spnrSingleROwSize.setVisibility(View.VISIBLE);
            holder.txtSingleRowSize.setVisibility(View.GONE);
            // A new CboSIzeAdapter is built on every bind from the entry's size options.
            holder.spnrSingleROwSize.setAdapter(new CboSIzeAdapter(mContext, outfittings.get(position).getCboSize()));

            // Selects the option whose key equals the entry's selected size; if several match the
            // last one wins, and if none match the spinner keeps its default selection.
            for (int i = 0; i < outfittings.get(position).getCboSize().size(); i++) {
                if (outfittings.get(position).getCboSize().get(i).getKey().intValue() == outfittings.get(position).getSizeSelected().intValue()) {
                    holder.spnrSingleROwSize.setSelection(i);
                }
            }

            // Both callbacks are empty, so picking a size changes nothing in the entry.
            holder.spnrSingleROwSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
        // An editable count is shown in the EditText with the label hidden, otherwise in the label
        // with the EditText hidden; after each bind exactly one of the two is visible.
        if (outfittings.get(position).getNumberAllowedEdit()) {
            holder.txtSingleRowAllowedEditable.setVisibility(View.VISIBLE);
            holder.txtSingleRowAllowed.setVisibility(View.GONE);
            holder.txtSingleRowAllowedEditable.setText(outfittings.get(position).getNumberAllowed());


        } else {
            holder.txtSingleRowAllowedEditable.setVisibility(View.GONE);
            holder.txtSingleRowAllowed.setVisibility(View.VISIBLE);
            holder.txtSingleRowAllowed.setText(outfittings.get(position).getNumberAllowed());
        }

        // The note input is shown with the stored note text only when the entry says a note
        // exists; otherwise it is hidden and its old text is left in place.
        if (outfittings.get(position).getNoteExits()){
            holder.inputOutfittingSingleRowNotes.setVisibility(View.VISIBLE);
            holder.txtOutfittingSingleRowNotes.setText(outfittings.get(position).getNoteText());
        }

        else
            holder.inputOutfittingSingleRowNotes.setVisibility(View.GONE);

        return convertView;
    }

    /**
     * Keeps a row's looked-up views so getView can reuse them on recycled rows; pos is never set
     * here.
     */
    class OutFittingViewHolder {
        TextView txtSingleRowStyleCode,txtSingleRowAllowed,txtSingleRowOutfit,txtSingleRowGarment,txtSingleRowSize;
        AppCompatEditText txtOutfittingSingleRowNotes;

        TextInputLayout inputOutfittingSingleRowNotes;

        Spinner spnrSingleROwSize;
        EditText txtSingleRowAllowedEditable;
        int  pos;
    }
}
