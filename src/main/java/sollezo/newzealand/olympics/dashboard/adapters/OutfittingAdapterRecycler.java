/*
 * Binds outfitting entries to RecyclerView rows for an OutfitFragment and records the user's
 * edits. The constructor puts the same entry references into updatedOutfittings, so it starts with
 * every row; when a row's size, allowed count or note changes, the shared entry is changed in
 * place and re-added at the end of that list. Listeners are attached once per holder and find
 * their entry through the holder's pos, which onBindViewHolder sets first, so a recycled holder
 * edits the entry it currently shows. getData builds a field-by-field copy of an entry.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.fragments.OutfitFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetOutfittingAccrDetails.LstOutfitting;

public class OutfittingAdapterRecycler extends RecyclerView.Adapter<OutfittingAdapterRecycler.OutFittingViewHolder> {

    Context mContext;
    ArrayList<LstOutfitting> outfittings;
    LayoutInflater layoutInflater;
    /**
     * Holds the same entry objects as outfittings, not copies, so a setter called on an entry is
     * seen through both lists.
     */
    public ArrayList<LstOutfitting> updatedOutfittings;
    int wardrobeId;
    OutfitFragment fragment;
    public OutfittingAdapterRecycler(OutfitFragment fragment, ArrayList<LstOutfitting> outfittings) {

        // The context is the fragment's activity, so the fragment must be attached when the
        // adapter is built, or the inflater cannot be created.
        this.mContext = fragment.getActivity();
        this.fragment= fragment ;
        this.outfittings = outfittings;
        layoutInflater = LayoutInflater.from(mContext);
        this.updatedOutfittings = new ArrayList<>();
        updatedOutfittings.addAll(this.outfittings);

        // An empty list leaves wardrobeId at 0.
        if(outfittings.size()>0){
            wardrobeId=outfittings.get(0).getWardrobeID();
        }
    }

    @Override
    public OutFittingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.outfitting_single_row, parent, false);
        return new OutFittingViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(final OutFittingViewHolder holder, int position) {
        // pos has to be set before the setText calls below, because the count and note watchers
        // fire during them and look up the entry by pos; a stale value would make them compare
        // against another row.
        holder.pos = position;
        holder.txtSingleRowStyleCode.setText(outfittings.get(position).getStyleCode());

        holder.txtSingleRowOutfit.setText(outfittings.get(position).getOutfit());

        holder.txtSingleRowGarment.setText(outfittings.get(position).getGarment());

        // Size type 6 shows a fixed label and size type 1 a spinner; other types leave both views'
        // visibility as the previous binding set it.
        if (outfittings.get(position).getSizeType() == 6) {
            // Text View
            holder.spnrSingleROwSize.setVisibility(View.GONE);
            holder.txtSingleRowSize.setVisibility(View.VISIBLE);
            holder.txtSingleRowSize.setText(outfittings.get(position).getSizeText());


        } else if (outfittings.get(position).getSizeType() == 1) {
            holder.spnrSingleROwSize.setVisibility(View.VISIBLE);
            holder.txtSingleRowSize.setVisibility(View.GONE);
            Log.e("Size selected ", "" + outfittings.get(position).getSizeSelected());
            // When the spinner later reports the selection made here, onItemSelected finds its key
            // equal to the stored selected size and records no edit.
            holder.spnrSingleROwSize.setAdapter(new CboSIzeAdapter(mContext, outfittings.get(position).getCboSize()));

            // The last option whose key matches the selected size wins; with no match the spinner
            // keeps its default selection.
            for (int i = 0; i < outfittings.get(position).getCboSize().size(); i++) {
                if (outfittings.get(position).getCboSize().get(i).getKey().intValue() == outfittings.get(position).getSizeSelected().intValue()) {
                    holder.spnrSingleROwSize.setSelection(i);
                }
            }


        }
        if (outfittings.get(position).getNumberAllowedEdit()) {
            holder.txtSingleRowAllowedEditable.setVisibility(View.VISIBLE);
            holder.txtSingleRowAllowed.setVisibility(View.GONE);
            // Setting the text also fires the count watcher; when the stored count is within range
            // the text equals it, so no edit is recorded.
            holder.txtSingleRowAllowedEditable.setText(outfittings.get(position).getNumberAllowed());



        } else {
            holder.txtSingleRowAllowedEditable.setVisibility(View.GONE);
            holder.txtSingleRowAllowed.setVisibility(View.VISIBLE);
            holder.txtSingleRowAllowed.setText(outfittings.get(position).getNumberAllowed());
        }

        // Setting the note text fires afterTextChanged, which sees the same text as stored and
        // records nothing.
        if (outfittings.get(position).getNoteExits()){
            holder.inputOutfittingSingleRowNotes.setVisibility(View.VISIBLE);
            holder.txtOutfittingSingleRowNotes.setText(outfittings.get(position).getNoteText());
        }

        else
            holder.inputOutfittingSingleRowNotes.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {

        return outfittings.size();
    }

    /**
     * One holder per created row view is both the spinner's selection listener and the note
     * field's text watcher; the count field gets its own anonymous watcher.
     */
    class OutFittingViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener, TextWatcher {
        TextView txtSingleRowStyleCode, txtSingleRowAllowed, txtSingleRowOutfit, txtSingleRowGarment, txtSingleRowSize;
        AppCompatEditText txtOutfittingSingleRowNotes;

        TextInputLayout inputOutfittingSingleRowNotes;

        Spinner spnrSingleROwSize;
        EditText txtSingleRowAllowedEditable;
        /**
         * Adapter position of the entry now bound to this holder, read by every listener below.
         */
        int pos;


        public OutFittingViewHolder(View convertView) {
            super(convertView);
            txtSingleRowStyleCode = (TextView) convertView.findViewById(R.id.txtSingleRowStyleCode);
            txtSingleRowAllowed = (TextView) convertView.findViewById(R.id.txtSingleRowAllowed);
            txtSingleRowOutfit = (TextView) convertView.findViewById(R.id.txtSingleRowOutfit);
            txtSingleRowGarment = (TextView) convertView.findViewById(R.id.txtSingleRowGarment);
            txtSingleRowSize = (TextView) convertView.findViewById(R.id.txtSingleRowSize);
            spnrSingleROwSize = (Spinner) convertView.findViewById(R.id.spnrSingleROwSize);
            txtSingleRowAllowedEditable = (EditText) convertView.findViewById(R.id.txtSingleRowAllowedEditable);
            txtOutfittingSingleRowNotes = (AppCompatEditText) convertView.findViewById(R.id.txtOutfittingSingleRowNotes);
            inputOutfittingSingleRowNotes = (TextInputLayout) convertView.findViewById(R.id.inputOutfittingSingleRowNotes);
            // Listeners are attached here, once per holder, not in onBindViewHolder, so rebinding
            // a recycled holder adds no extra watchers.
            spnrSingleROwSize.setOnItemSelectedListener(this);
            txtOutfittingSingleRowNotes.addTextChangedListener(this);
            txtSingleRowAllowedEditable.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // With range checking on, non-empty input is parsed as an integer and stored
                    // only if it is at most the entry's maximum; with a maximum of 3, typing 2
                    // over a stored 1 stores "2", while typing 5 sets the error "not exceed 3" on
                    // the field and stores nothing. An empty field stores nothing.
                    if (outfittings.get(pos).getValidateRange()) {
                        int maxR = outfittings.get(pos).getMaxNumberAllowed();
                        if (s.length() > 0) {
                            if(Integer.parseInt(String.valueOf(s)) <= maxR){
                                if (!outfittings.get(pos).getNumberAllowed().equals(String.valueOf(s))) {
                                    Log.e("Position",""+pos);
                                    LstOutfitting outfitting = outfittings.get(pos);
                                    outfitting.setNumberAllowed(String.valueOf(s));
                                    Log.e("Updated ROw", pos + " == " + outfittings.get(pos).getMaxNumberAllowed() + " :: " + s);
                                    // Appends the edited entry, then removes the first entry equal
                                    // to it; when the row was already listed, that is the earlier
                                    // occurrence, so the row stays once, at the end.
                                    updatedOutfittings.add(outfitting);
                                    updatedOutfittings.remove(outfittings.get(pos));
                                    Log.e("Updated MaxEditable", "" + new Gson().toJson(updatedOutfittings));
                                }
                            }
                            else {
                                txtSingleRowAllowedEditable.setError("not exceed " +maxR );
                                txtSingleRowAllowedEditable.requestFocus();
                            }
                        }

                    }
                    else {
                        // after a deletion at the end, start points past the last character
                        if (s.length() > 0 && (start == s.length() || Character.isDigit(s.charAt(start)))) {
                            // Input is stored only when the character at start is a digit, or the
                            // end was deleted, and the text differs from the stored number.
                            if (!outfittings.get(pos).getNumberAllowed().equals(String.valueOf(s))) {
                                // Removing before appending leaves the row listed once, at the
                                // end. With text "2", typing 3 after it gives s "23" and start 1,
                                // a digit, so "23" is stored; deleting that 3 gives s "2" and
                                // start 1, equal to the length, so "2" is stored.
                                updatedOutfittings.remove(outfittings.get(pos));
                                LstOutfitting outfitting = outfittings.get(pos);
                                // A row that shows sizes (type 1) keeps its options for its spinner.
                                if (outfitting.getSizeType() != 1) outfitting.setCboSize(null);
                                outfitting.setNumberAllowed(String.valueOf(s));
                                updatedOutfittings.add(outfitting);
                                Log.e("Updated ROw", "" + new Gson().toJson(updatedOutfittings));
                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Here position is the spinner index, not the row; it picks the option whose key
            // becomes the entry's selected size, and an edit is recorded only when that key
            // differs from the stored one.
            int selectedSize = outfittings.get(pos).getCboSize().get(position).getKey();
            Log.e("Size Selected" ,""+outfittings.get(pos).getCboSize().get(position).getValue() +"  "+outfittings.get(pos).getCboSize().get(position).getKey());
            if (outfittings.get(pos).getSizeSelected() != selectedSize) {
                LstOutfitting outfitting = outfittings.get(pos);
                outfitting.setSizeSelected(selectedSize);
                // Append then remove the first equal entry, as in the count watcher, so a row
                // already listed ends up once at the end.
                updatedOutfittings.add(outfitting);
                updatedOutfittings.remove(outfittings.get(pos));
                Log.e("Size",""+updatedOutfittings.size());
                Log.e("Updated Spinner", "" + new Gson().toJson(updatedOutfittings));
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * After each change the whole note text is compared with the stored note; on a difference
         * the entry's note is replaced and the entry is moved to the end of updatedOutfittings.
         */
        @Override
        public void afterTextChanged(Editable s) {

            Log.e("Updated ROw", new Gson().toJson(updatedOutfittings.get(pos)));
            String noteTxt = txtOutfittingSingleRowNotes.getText().toString();
            if (!outfittings.get(pos).getNoteText().equals(noteTxt)) {
                updatedOutfittings.remove(outfittings.get(pos));
                LstOutfitting outfitting = outfittings.get(pos);
                outfitting.setNoteText(noteTxt);
                updatedOutfittings.add(outfitting);
                Log.e("Updated ROw", "" + new Gson().toJson(updatedOutfittings));
            }
        }
    }

    /**
     * Returns a new entry holding each field set below, copied by value or reference from the
     * given one; the size options list is not set on the copy.
     */
    public LstOutfitting getData(LstOutfitting outfitting) {
        LstOutfitting outfitting1 = new LstOutfitting();
        outfitting1.setMaxNumberAllowed(outfitting.getMaxNumberAllowed());
        outfitting1.setNumberAllowed(outfitting.getNumberAllowed());
        outfitting1.setGarment(outfitting.getGarment());
        outfitting1.setDisplaySupllied(outfitting.getDisplaySupllied());
        outfitting1.setGarmentID(outfitting.getGarmentID());
        outfitting1.setGarmentImageUrl(outfitting.getGarmentImageUrl());
        outfitting1.setIsRequired(outfitting.getIsRequired());
        outfitting1.setNoteExits(outfitting.getNoteExits());
        outfitting1.setNoteText(outfitting.getNoteText());
        outfitting1.setSizeText(outfitting.getSizeText());
        outfitting1.setWardrobe(outfitting.getWardrobe());
        outfitting1.setValidateRange(outfitting.getValidateRange());
        outfitting1.setWardrobeID(outfitting.getWardrobeID());
        outfitting1.setOutfit(outfitting.getOutfit());
        outfitting1.setStyleCode(outfitting.getStyleCode());
        outfitting1.setSizeSelected(outfitting.getSizeSelected());
        outfitting1.setNumberAllowedEdit(outfitting.getNumberAllowedEdit());
        outfitting1.setSizeType(outfitting.getSizeType());
        outfitting1.setOutfitID(outfitting.getOutfitID());
        outfitting1.setOutfitImageUrl(outfitting.getOutfitImageUrl());
        return outfitting1;
    }
}
