/*
 * Builds the rows of an expandable questionnaire list. Each group shows a header, and each child
 * shows one question as a text, number, date, radio, spinner or checkbox input, chosen by its
 * format id, plus optional note and note-date fields. Every input writes the user's change
 * straight back into the shared lstQuestionAnswers list, looking the item up again by group and
 * child position, so that list holds the form's state and getLstQuestionAnswers returns it. When
 * an AdhocFragment is given, it is also told of spinner selections and main text edits.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.FragmentManager;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.fragments.AdhocFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.DdlAnswerOption;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstGroupQuestionAnswer;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstMultiChoiceOption;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstQuestionAnswer;

public class AdhocAdapter extends BaseExpandableListAdapter {

    /**
     * Used to create the CheckBox and RadioButton views and the spinner's ArrayAdapter.
     */
    private Context mContext;

    /**
     * Hosts the date picker dialogs opened from date fields.
     */
    private FragmentManager fragmentManager;

    private LayoutInflater inflater;

    /**
     * The list that is both drawn and edited; listeners write into its elements by position, and
     * getLstQuestionAnswers returns this same reference.
     */
    private List<LstQuestionAnswer> lstQuestionAnswers;

    /**
     * Reassigned on every getChildView call, so it only ever refers to the most recently built
     * child row.
     */
    public LinearLayout parentView;

    /**
     * May be null; each forward to it is guarded by a null check.
     */
    AdhocFragment fragment ;

    /**
     * lstQuestionAnswers must be non-null, since its size is read at once.
     */
    public AdhocAdapter(AdhocFragment fragment, Context context, List<LstQuestionAnswer> lstQuestionAnswers,
                        FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.mContext = context;
        this.lstQuestionAnswers = lstQuestionAnswers;
        inflater = LayoutInflater.from(context);
        this.fragmentManager = fragmentManager;
        Log.e("Size", lstQuestionAnswers.size() + "");
    }

    @Override
    public int getGroupCount() {
        // One group per LstQuestionAnswer.
        Log.e("getGroupCount", lstQuestionAnswers.size() + "");
        return lstQuestionAnswers.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose child list is null throws here and is reported as having zero children, so
        // the list never asks for its child rows.
        try {
            return lstQuestionAnswers.get(i).getLstGroupQuestionAnswer().size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public Object getGroup(int i) {
        return lstQuestionAnswers.get(i);
    }

    @Override
    public Object getChild(int i, int i1) {
        // Indexes straight into the child list; only reached for positions that getChildrenCount
        // reported.
        return lstQuestionAnswers.get(i).getLstGroupQuestionAnswer().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Positions serve as ids, so child ids repeat across groups; hasStableIds returns false so
        // the list does not rely on them across data changes.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup ) {

        // Header rows reuse a recycled view when one is offered, since only their text changes.
        if (view == null) {
            view = inflater.inflate(R.layout.row_header_text, viewGroup, false);
        }

        ((TextView)view.findViewById(R.id.textView)).setText(lstQuestionAnswers.get(i).getGroupHeader());
        Log.e("view ","text view header "+ lstQuestionAnswers.get(i).getGroupHeader());
        return view;
    }


    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {


        // Child rows are always inflated fresh and the recycled view is ignored, so each row's
        // widgets carry only the listeners bound to this row's positions.
        view = inflater.inflate(R.layout.row_adhoc_child, viewGroup, false);

        parentView = (LinearLayout) view;

        LstGroupQuestionAnswer lstGroupQuestionAnswer = lstQuestionAnswers.get(i)
                .getLstGroupQuestionAnswer().get(i1);

        // The inflated layout is emptied and then filled with the generated input and note views.
        parentView.removeAllViews();

        View itemView = null;

        // Format ids map to inputs: 1 text, 2 number, 3 date, 4 radio group, 5 spinner, 6 and 7
        // checkbox list, 8 multiline text. Any other id adds no input, only the optional note
        // fields.
        switch (lstGroupQuestionAnswer.getQuestionFormatId()) {
            case 1:
                itemView = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.NormalText, i, i1);
                break;

            case 2:
                itemView = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.Number, i, i1);
                break;

            case 3:
                itemView = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.DateInputType, i, i1);
                break;

            case 4:
                itemView = addRadioGroup(lstGroupQuestionAnswer, i, i1);
                break;

            case 5:
                itemView = addSpinnerView(lstGroupQuestionAnswer, i, i1);
                break;

            case 6:
                itemView = addCheckBox(lstGroupQuestionAnswer, i, i1);
                break;
            case 7:
                itemView = addCheckBox(lstGroupQuestionAnswer, i, i1);
                break;
            case 8:
                itemView = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.MultiLineText, i, i1);
                break;
        }

        if (itemView != null)
            parentView.addView(itemView);


        // A value of exactly 1 enables the notes field, prefilled from Note cast to String.
        if (lstGroupQuestionAnswer.getIncludeNote() == 1) {
            parentView.addView(addNoteTextView("Add notes", (String) lstGroupQuestionAnswer
                    .getNote(), false, i, i1));
        }

        // A value of exactly 1 enables a second field that stores to AHADate and opens a date
        // picker.
        if (lstGroupQuestionAnswer.getIncludeDate() == 1) {
            parentView.addView(addNoteTextView("Add note date", (String) lstGroupQuestionAnswer
                    .getAHADate(), true, i, i1));
        }


        return view;
    }

    /**
     * This method will show a "Completed" checkbox
     * @return checkbox view
     * */
    private View addCheckBox(int groupPos, int childPos) {

        // Shows a checkbox labelled "Completed". Neither position is read and no listener is set.
        View view = inflater.inflate(R.layout.row_checkbox, null, false);

        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        checkBox.setText("Completed");

        return view;
    }

    /**
     * This method will show a note or note date field
     *
     * @return editText view
     */
    private View addNoteTextView(final String hint, String noteOrDate, final boolean isDate, final int groupPos, final int childPos) {

        // Inflated without a parent, so the row takes layout params from the container it is added
        // to.
        View view = inflater.inflate(R.layout.row_edit_text, null, false);

        final EditText editText = (EditText) view.findViewById(R.id.editText);

        // Prefilled before the watcher is attached, so loading the stored value does not write it
        // back.
        editText.setText(noteOrDate);

        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.tIp);
        textInputLayout.setHint(hint);

        // A date note opens a picker on tap, starting at the current day.
        if (isDate) {
            editText.setInputType(InputType.TYPE_CLASS_DATETIME);
            editText.setOnClickListener(view1 -> {
                Calendar now = Calendar.getInstance();
                // The picker's month is zero-based, hence the +1. Day and month are zero-padded,
                // so day 5 with monthOfYear 2 gives "05/03/" followed by the year.
                DatePickerDialog dpd = DatePickerDialog.newInstance((dw, year, monthOfYear, dayOfMonth) -> {
                    final int mnt = monthOfYear+1;
                    String date = dayOfMonth > 9 ? dayOfMonth + "/" : "0" + dayOfMonth + "/";
                    date = date + (mnt > 9 ? mnt + "/" : "0" + mnt + "/");
                    date = date + year;
                    // setText fires the watcher below, which stores the formatted string into
                    // AHADate.
                    editText.setText(date);
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.show(fragmentManager, "Datepickerdialog");
            });
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rewrites the whole stored field from the field's current text.
                if (isDate) {
                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos)
                            .setAHADate(editText.getText().toString());
                } else {
                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos)
                            .setNote(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return view;

    }

    /**
     * This method will show spinnerView
     *
     * @return spinnerView
     */
    private View addSpinnerView(LstGroupQuestionAnswer lstGroupQuestionAnswer, final int groupPos, final int childPos) {

        // The view id is set to the question's group id.
        View view = inflater.inflate(R.layout.row_spinner, null, false);
        view.setId(lstGroupQuestionAnswer.getGroupId());

        List<DdlAnswerOption> ddlAnswerOptions = lstGroupQuestionAnswer.getDdlAnswerOption();


        // The required marker becomes visible only when IsRequired is 1; otherwise it keeps its
        // layout default.
        ImageView cmplusry = (ImageView) view.findViewById(R.id.cmplusry);

        if (lstGroupQuestionAnswer.getIsRequired() == 1) {
            cmplusry.setVisibility(View.VISIBLE);
        }

        // Labels are added in option order, so spinner index i corresponds to
        // getDdlAnswerOption().get(i).
        List<String> stringList = new ArrayList<>();

        ((TextView) view.findViewById(R.id.header)).setText(Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));

        // pos becomes the index of the first option whose key equals the stored AHOptionId. If no
        // key matches, notSelected stays true and no selection is set.
        boolean notSelected = true;
        int pos = 0;
        for (DdlAnswerOption ddlAnswerOption : ddlAnswerOptions)
        {
            stringList.add(ddlAnswerOption.getValue());
            if (notSelected)
            {
                // Both ids are unboxed via intValue, so a null key or a null stored id throws
                // here. With keys 3, 7, 9 and a stored id of 7, pos ends at 1.
                if (ddlAnswerOption.getKey().intValue() == lstGroupQuestionAnswer.getAHOptionId().intValue())
                {
                    notSelected = false;
                }
                else
                {
                    pos++;
                }
            }

        }


        Spinner sOpSpinner = (Spinner) view.findViewById(R.id.spinner);

        // The tag keeps the option id as it was loaded.
        sOpSpinner.setTag(lstGroupQuestionAnswer.getAHOptionId());

        // Forwards the event to the fragment, then stores the key of the option at index i as
        // AHOptionId, reading the option list again by position.
        sOpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if(fragment!=null)fragment.onItemSelected(adapterView, view, i, l);
                lstQuestionAnswers.get(groupPos)
                        .getLstGroupQuestionAnswer().get(childPos).setAHOptionId(lstQuestionAnswers
                        .get(groupPos).getLstGroupQuestionAnswer().get(childPos).getDdlAnswerOption().get(i).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext,
                android.R.layout.simple_list_item_1, stringList);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        sOpSpinner.setAdapter(dataAdapter);
        // Without a match, no selection is set and the spinner keeps its default first item.
        if (!notSelected)
        {
            sOpSpinner.setSelection(pos);
        }
        return view;
    }

    /**
     * This method will show checkbox with multiple options
     *
     * @return checkedBox
     */
    private View addCheckBox(LstGroupQuestionAnswer lstGroupQuestionAnswer, final int groupPos, final int childPos) {

        View parentView = inflater.inflate(R.layout.row_adhoc_check_box, null, false);
        // The view id is set to the question's group id.
        parentView.setId(lstGroupQuestionAnswer.getGroupId());

        TextView headerText = (TextView) parentView.findViewById(R.id.headerText);

        headerText.setText(Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));

        ImageView cmplusry = (ImageView) parentView.findViewById(R.id.cmplusry);

        if (lstGroupQuestionAnswer.getIsRequired() == 1) {
            cmplusry.setVisibility(View.VISIBLE);
        }

        LinearLayout linearLayout = (LinearLayout) parentView.findViewById(R.id.linCheckBoxParent);

        Log.e("getMultiSelectedOptions", "" + TextUtils.isEmpty(lstGroupQuestionAnswer.getMultiSelectedOptions()));

        // Saved selections are read from comma-separated text. Only the whole string is trimmed,
        // so "3,5" gives the elements "3" and "5", and any spaces after commas stay inside the
        // elements.
        final List<String> strings;
        if (!TextUtils.isEmpty(lstGroupQuestionAnswer.getMultiSelectedOptions())) {

            String arr[] = lstGroupQuestionAnswer.getMultiSelectedOptions().trim().split(",");

            strings = new ArrayList<>(Arrays.asList(arr));
        } else {
            strings = new ArrayList<>();
        }


        // Shared by every box in this question. Checking adds the box's tag text and unchecking
        // removes its first equal entry. The list is then joined and stored. From "3", checking 5
        // stores "3,5" and then unchecking 3 stores "5".
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("" + compoundButton.getTag(), "" + b);
                if (b) {
                    strings.add(compoundButton.getTag().toString());
                } else {
                    strings.remove(compoundButton.getTag().toString());
                }

                String finalString = "";

                // An empty list stores an empty string.
                if (strings.size() > 0) {
                    finalString = TextUtils.join(",", strings);
                }

                Log.e("Final", finalString);
                lstQuestionAnswers.get(groupPos)
                        .getLstGroupQuestionAnswer().get(childPos).setMultiSelectedOptions(finalString);
            }
        };

        // A null option list leaves a header with no boxes.
        if (lstGroupQuestionAnswer.getLstMultiChoiceOption() != null) {
            for (LstMultiChoiceOption lstMultiChoiceOption : lstGroupQuestionAnswer.getLstMultiChoiceOption()) {
                CheckBox checkBox = new CheckBox(mContext);
                checkBox.setText(lstMultiChoiceOption.getAHOption());
                // setChecked runs before the listener is attached, so restoring saved selections
                // does not alter the strings list. Each change is kept in IsSelected too, so the
                // box shows it when the row is built again.
                checkBox.setChecked(lstMultiChoiceOption.getIsSelected());
                // The tag's text form is what gets added to or removed from the list, so it must
                // match the form used in MultiSelectedOptions.
                checkBox.setTag(lstMultiChoiceOption.getAHOptionID());
                // Updates the option's IsSelected flag first, then hands off to the shared
                // listener, which rebuilds the stored string.
                checkBox.setOnCheckedChangeListener((button, b) -> {
                    lstMultiChoiceOption.setIsSelected(b);
                    listener.onCheckedChanged(button, b);
                });
                linearLayout.addView(checkBox);
            }
        }
        return parentView;
    }

    /**
     * This method will show radio group
     * (every option except "Not Selected")
     *
     * @return radioGroup
     */

    private View addRadioGroup(LstGroupQuestionAnswer lstGroupQuestionAnswer, final int groupPos, final int childPos) {

        View view = inflater.inflate(R.layout.row_radio_group, null, false);
        view.setId(lstGroupQuestionAnswer.getGroupId());

        TextView headerText = (TextView) view.findViewById(R.id.headerText);

        headerText.setText(Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));

        ImageView cmplusry = (ImageView) view.findViewById(R.id.cmplusry);

        if (lstGroupQuestionAnswer.getIsRequired() == 1) {
            cmplusry.setVisibility(View.VISIBLE);
        }

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);

        // The tag holds the stored answer id.
        radioGroup.setTag(lstGroupQuestionAnswer.getAHAnswerID());


        // Button ids are 0, 10, 20, … in the order the buttons are added, with "Not Selected"
        // skipped. With no match, defaultChecked stays -1 and no button is checked.
        int defaultChecked = -1;

        if (lstGroupQuestionAnswer.getDdlAnswerOption() != null) {

            int i = 0;
            for (DdlAnswerOption ddlAnswerOption : lstGroupQuestionAnswer.getDdlAnswerOption()) {
                // "Not Selected" options get no button and do not advance i, so ids stay
                // consecutive multiples of ten.
                if (!ddlAnswerOption.getValue().equals("Not Selected")) {
                    RadioButton radioButton = new RadioButton(mContext);
                    radioButton.setText(ddlAnswerOption.getValue());
                    radioButton.setTag(ddlAnswerOption.getKey());
                    try {
                        Log.e("getISYesNoSelected " + lstGroupQuestionAnswer.getIsYesNoSelected(), " getAHAYesNo  " + lstGroupQuestionAnswer.getAHAYesNo());
                        // A button is preselected only when IsYesNoSelected is true and its key is
                        // 1 for a true AHAYesNo or 0 for a false one. With options Yes(1), Not
                        // Selected, No(0) and AHAYesNo false, Yes gets id 0, No gets id 10, and
                        // defaultChecked becomes 10.
                        if (lstGroupQuestionAnswer.getIsYesNoSelected() && ddlAnswerOption.getKey() == (((Boolean) lstGroupQuestionAnswer.getAHAYesNo()) ? 1 : 0)) {
                            radioButton.setSelected(true);
                            defaultChecked = i * 10;
                        } else {
                            radioButton.setSelected(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    radioButton.setId(i * 10);
                    radioGroup.addView(radioButton);
                    i++;
                }
            }

        }
        // check(-1) clears the selection. Checking before the listener is attached keeps the
        // restored state from being written back.
        radioGroup.check(defaultChecked);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The argument is the checked button's id, one of the multiples of ten assigned
                // above.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(i);

                Log.e("YES NO", radioButton.getText().toString() + "  " + radioButton.isChecked());

                // Marks the question as answered and stores true in AHAYesNo only when the chosen
                // button's key tag is 1.
                if (radioButton.isChecked()) {
                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos).setIsYesNoSelected(true);
                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos)
                            .setAHAYesNo((int) radioButton.getTag() == 1);
                    Log.e("TAG", "" + radioButton.getTag());
                }

            }
        });
        return view;
    }

    /**
     * This method will show editText
     * (free text, single or multiline, numeric values, or dates)
     *
     * @return editText
     */
    private View addEditText(LstGroupQuestionAnswer lstGroupQuestionAnswer, EditInputTypeValue editInputTypeValue,
                             final int groupPos, final int childPos) {

        // Inflated without a parent, like the other generated rows.
        View parentView = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        parentView.setId(lstGroupQuestionAnswer.getGroupId());

        EditText editText = (EditText) parentView.findViewById(R.id.editText);

        ImageView cmplusry = (ImageView) parentView.findViewById(R.id.cmplusry);
        TextView hint = (TextView) parentView.findViewById(R.id.hint);
        
        hint.setText(Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));
        if (lstGroupQuestionAnswer.getIsRequired() == 1) {
            cmplusry.setVisibility(View.VISIBLE);
        }

        // The tag holds the stored answer id.
        editText.setTag(lstGroupQuestionAnswer.getAHAnswerID());

        // Sets the keyboard type, and for every style except multiline limits the field to one
        // line.
        switch (editInputTypeValue) {
            case NormalText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setLines(1);
                break;
            case DateInputType:
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                //  Date answers are kept in the AHADate field
                if (lstGroupQuestionAnswer.getAHADate() != null) {
                    editText.setText(lstGroupQuestionAnswer.getAHADate().toString());
                }
                // Tapping opens a picker at today. The chosen date, formatted like the note date,
                // goes to AHADate directly and also through setText, which fires the watcher.
                editText.setOnClickListener(view -> {
                    Calendar now = Calendar.getInstance();
                    DatePickerDialog dpd = DatePickerDialog.newInstance((v, year, monthOfYear, dayOfMonth) -> {
                        String date = dayOfMonth > 9 ? dayOfMonth + "/" : "0" + dayOfMonth + "/";
                        int mnt = monthOfYear+1;
                        date = date + (mnt > 9 ? mnt + "/" : "0" + mnt + "/");
                        date = date + year;
                        lstGroupQuestionAnswer.setAHADate(date);
                        editText.setText(date);
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    dpd.show(fragmentManager, "Datepickerdialog");
                });
                editText.setLines(1);
                break;
            case Number:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setLines(1);
                break;
            case MultiLineText:
                // The multiline style sets no line count, so the field can grow with its text.
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
        }
        // Prefill runs in order: Answer first, then AHADate for date fields and AHAValue for
        // number fields, so a later value replaces an earlier one. A number question with Answer
        // "x" and AHAValue "12" shows "12".
        if (lstGroupQuestionAnswer.getAnswer() != null) {
            String value = lstGroupQuestionAnswer.getAnswer();

            // An empty Answer leaves the field blank.
            if (!TextUtils.isEmpty(value)) {
                editText.setText(value);
            }
        }
        if (lstGroupQuestionAnswer.getAHADate() != null) {
            if (editInputTypeValue == EditInputTypeValue.DateInputType) {
                editText.setText(lstGroupQuestionAnswer.getAHADate().toString());
            }
        }
        if (lstGroupQuestionAnswer.getAHAValue() != null) {
            if (editInputTypeValue == EditInputTypeValue.Number) {
                editText.setText(lstGroupQuestionAnswer.getAHAValue());
            }

        }
        // Attached after prefill, so loading stored values does not trigger a write-back.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The fragment receives every change before the list is updated.
                if(fragment!=null)fragment.onTextChanged(s,start,before,count);
                // Format 2 (Number) stores its text in AHAValue. Every other format stores it in
                // Answer, and a date field also in AHADate, which the prefill shows.
                if (lstQuestionAnswers.get(groupPos)
                        .getLstGroupQuestionAnswer().get(childPos).getQuestionFormatId() == 2) {

                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos).setAHAValue(editText.getText().toString());
                } else {
                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos).setAnswer(editText.getText().toString());
                }
                // The check uses the style passed in here, not the format id, so any field built
                // with the date style also stores its text as AHADate.
                if (editInputTypeValue == EditInputTypeValue.DateInputType) {
                    lstQuestionAnswers.get(groupPos)
                            .getLstGroupQuestionAnswer().get(childPos).setAHADate(editText.getText().toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return parentView;
    }

    /**
     * Returns the live list, including every edit made through the rows.
     */
    public List<LstQuestionAnswer> getLstQuestionAnswers() {
        return lstQuestionAnswers;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Chooses the input type and line setup that addEditText applies; each constant carries an int
     * code in value.
     */
    enum EditInputTypeValue {
        NormalText(0), DateInputType(1), Number(2), MultiLineText(3);
        int value;

        EditInputTypeValue(int value) {
            this.value = value;
        }
    }
}
