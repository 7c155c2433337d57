/*
 * Builds one form row for each question in the group list of the first LstQuestionAnswer, and
 * writes the user's input back into those same model objects. getView picks a widget builder by
 * question format id, then adds note and note-date fields when the question asks for them. The
 * text, note, check box and radio builders fill their widgets from saved values before attaching
 * listeners, so showing saved data does not write it back. Listeners edit the objects held in
 * lstQuestionAnswers, and spinner and text changes are also passed to the fragment. Callers read
 * the collected answers through getLstQuestionAnswers.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.annotation.SuppressLint;
import android.app.FragmentManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

/**
 * The ArrayAdapter's own items are the outer list, but getCount and getView use only the nested
 * group list of its first element, so each row is one group question, not one LstQuestionAnswer.
 */
public class AdhocNewAdapter extends ArrayAdapter<LstQuestionAnswer>  {
   private Context mContext;
   private LayoutInflater inflater;
  /**
   * This is the same list given to the superclass; listeners change its elements in place, and
   * getLstQuestionAnswers returns those changes.
   */
  private List<LstQuestionAnswer> lstQuestionAnswers;
   /**
    * Optional receiver of spinner and text events; both forwarding listeners check it for null
    * first.
    */
   AdhocFragment fragment;
   /**
    * Reassigned to the row built by the latest getView call, so it refers only to the most
    * recently built row.
    */
   public LinearLayout parentView;
   /**
    * Used to show the date picker dialogs for date questions and note dates.
    */
   private FragmentManager fragmentManager;
   public AdhocNewAdapter(AdhocFragment fragment,
                          Context context,
                          List<LstQuestionAnswer> lstQuestionAnswers,
                          FragmentManager fragmentManager) {
        super(context, 0, lstQuestionAnswers);
       this.fragment = fragment;
        this.mContext = context;
        this.lstQuestionAnswers=lstQuestionAnswers;
        this.fragmentManager=fragmentManager;
       // One inflater serves every builder; the per-question views are inflated without a parent
       // and attached to the row later by addView.
       inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
       if (lstQuestionAnswers.size()>0){

        return lstQuestionAnswers.get(0).getLstGroupQuestionAnswer().size();
    }
       return 0;
    }

    /**
     * Input style passed to addEditText: format 1 maps to NormalText, 2 to Number, 3 to
     * DateInputType and 8 to MultiLineText.
     */
    enum EditInputTypeValue {
       NormalText(0),
       DateInputType(1),
       Number(2),
       MultiLineText(3);
       int value;
        EditInputTypeValue(int i) {
            value = i;
        }
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
       // A fresh row is inflated on every call and convertView is not reused, so each question
       // gets new widgets and listeners built from the current model values.
       convertView = inflater.inflate(R.layout.row_adhoc_child, parent,false);
        parentView = (LinearLayout) convertView;
        parentView.removeAllViews();
        View childRow = null;

        // Stays 0, so every builder writes back into lstQuestionAnswers.get(0), the entry whose
        // group list this row is read from.
        int groupPosition = 0;

        LstGroupQuestionAnswer lstGroupQuestionAnswer = lstQuestionAnswers.get(0).getLstGroupQuestionAnswer().get(position);

        // Format ids 6 and 7 both give a check box list; an id outside 1 to 8 leaves childRow
        // null, but the note and date fields below are still added.
        switch (lstGroupQuestionAnswer.getQuestionFormatId()) {
            case 1: {
               childRow = addEditText(lstGroupQuestionAnswer,EditInputTypeValue.NormalText,0,position);
                break;
               }
            case 2:
                childRow = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.Number,0,position);
                break;
            case 3:
                childRow = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.DateInputType,0,position);
                break;
            case 4:
                childRow = addRadioGroup(lstGroupQuestionAnswer,0,position);
                break;
            case 5: {
                childRow = addSpinnerView(lstGroupQuestionAnswer,groupPosition,position);
               break;
            }
            case 6:
            case 7:
                childRow = addCheckBox(lstGroupQuestionAnswer,0,position);
                break;
            case 8:
                childRow = addEditText(lstGroupQuestionAnswer, EditInputTypeValue.MultiLineText,0,position);
                break;
        }
        // A null childRow, from an unknown format id, is skipped rather than added.
        if (childRow != null) {
            parentView.addView(childRow);
        }

        // A flag of 1 adds the field and any other value skips it; addNoteTextView writes into
        // Note or AHADate of this same question.
        if(lstGroupQuestionAnswer.getIncludeNote()==1){
            View row= addNoteTextView("Add notes",(String) lstGroupQuestionAnswer.getNote(),false,groupPosition,position);
            parentView.addView(row);

        }
        if(lstGroupQuestionAnswer.getIncludeDate()==1){
            View row= addNoteTextView("Add note date",(String) lstGroupQuestionAnswer.getAHADate(),true,groupPosition,position);
            parentView.addView(row);

        }

       return convertView;
    }

    /**
     * Builds a row with one box labelled Completed and attaches no listener, so its state reaches
     * no model.
     */
    private View addCheckBox(int groupPosition, int position) {
        View view = inflater.inflate(R.layout.row_checkbox, null, false);
        CheckBox checkBox = view.findViewById(R.id.checkBox);
        checkBox.setText("Completed");

        return view;
    }

    /**
     * Builds a labelled field for a question's note or, when isDateType, its note date. The saved
     * text is set before the watcher is attached, so showing it does not write it back.
     * groupPosition and groupItemPosition locate the question the watcher updates.
     */
    private View addNoteTextView(String headerText,String text, boolean isDateType,int groupPosition,int groupItemPosition) {
        View childView = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        EditText editText = childView.findViewById(R.id.editText);
        editText.setText(text);
        TextView textView = childView.findViewById(R.id.hint);
        textView.setText(Html.fromHtml(headerText));

        if (isDateType) {
            editText.setInputType(InputType.TYPE_CLASS_DATETIME);
            // Tapping opens the picker at today's date and shows the result as day/month/year with
            // two-digit day and month. The picker's month is zero-based, so monthOfYear 2 with day
            // 5 becomes "05/03/" followed by the year.
            editText.setOnClickListener(view -> {
                Calendar now = Calendar.getInstance();
                DatePickerDialog dpd = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
                    String dateText = "";
                    if (monthOfYear+1 <= 9) {
                        if (dayOfMonth <= 9) {
                            dateText = "0" + dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                        } else {
                            dateText = dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                        }
                    } else {
                        if (dayOfMonth <= 9) {
                            dateText = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        } else {
                            dateText = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        }
                    }
                    // This setText fires the watcher below, which is how a picked date reaches
                    // AHADate.
                    editText.setText(dateText);
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                dpd.show(fragmentManager,
                        "Datepickerdialog");

            });
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke or picked date replaces the stored value with the whole current
                // text.
                if (isDateType) {
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(groupItemPosition).setAHADate(editText.getText().toString());
                } else {
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(groupItemPosition).setNote(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return childView;
    }

    /**
     * Builds a drop-down from the question's DdlAnswerOption list, showing each option's value and
     * storing the chosen option's key in AHOptionId.
     */
    private View addSpinnerView(LstGroupQuestionAnswer lstGroupQuestionAnswer,int groupPosition, int position) {
        View view = inflater.inflate(R.layout.row_spinner, null, false);
        view.setId(lstGroupQuestionAnswer.getGroupId());
        List<DdlAnswerOption> ddlAnswerOptions = lstGroupQuestionAnswer.getDdlAnswerOption();
        ImageView viewMandatory = view.findViewById(R.id.cmplusry);
        if (lstGroupQuestionAnswer.getIsRequired() == 1) {
            viewMandatory.setVisibility(View.VISIBLE);
        }
        // If no option key equals the saved AHOptionId, notSelected stays true and index ends on
        // the last option. For example, keys 4, 9, 2 with a saved id of 9 leave index at 1.
        int index = -1;
        boolean notSelected = true;
        List<String> options = new ArrayList<>();
        TextView headerView = view.findViewById(R.id.header);
        headerView.setText(Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));

        // index ends on the option matching the saved answer
        for (DdlAnswerOption option : ddlAnswerOptions) {
            options.add(option.getValue());
            if (notSelected) {
                index++;
                if (option.getKey().intValue() == lstGroupQuestionAnswer.getAHOptionId().intValue()) {
                    notSelected = false;
                }
            }
        }
        Spinner spinner = view.findViewById(R.id.spinner);
        spinner.setTag(lstGroupQuestionAnswer.getAHOptionId());
        // The listener is attached before the adapter and selection are set, so the spinner's
        // initial selection can also be reported to the fragment and written to AHOptionId.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i1, long l) {
                if(fragment!=null) {
                    fragment.onItemSelected(adapterView, view, i1, l);
                }
                // Position i1 indexes the option list in the same order the labels were added to
                // options, so the key stored here belongs to the label shown.
                lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setAHOptionId(lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).getDdlAnswerOption().get(i1).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

       ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, options);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(arrayAdapter);
        // The selection is applied only when a saved id matched; otherwise the spinner keeps its
        // default first item.
        if (!notSelected) {
            spinner.setSelection(index);
        }
        return view;
    }

    /**
     * Builds one check box per LstMultiChoiceOption and keeps MultiSelectedOptions as the
     * comma-joined tags of the checked options, updated on each toggle.
     */
    private View addCheckBox(LstGroupQuestionAnswer questionAnswer, int groupPosition, int position) {

        View view = inflater.inflate(R.layout.row_adhoc_check_box, null, false);
        // The question's group id becomes the view id, so questions with the same group id get the
        // same view id.
        view.setId(questionAnswer.getGroupId());
        TextView textView = view.findViewById(R.id.headerText);
        textView.setText(Html.fromHtml(questionAnswer.getQuestionHeader()));
        ImageView viewMandatory = view.findViewById(R.id.cmplusry);
        if (questionAnswer.getIsRequired() == 1) {
            viewMandatory.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = view.findViewById(R.id.linCheckBoxParent);
        List<String> selected = null;
        Log.e("getMultiSelectedOptions",TextUtils.isEmpty(questionAnswer.getMultiSelectedOptions())+"");
        // Saved ids are split on commas into a mutable list, and an empty or null string starts an
        // empty list; for example "3,7" gives "3" and "7".
        if (!TextUtils.isEmpty(questionAnswer.getMultiSelectedOptions())) {
            selected = new ArrayList<>(Arrays.asList(questionAnswer.getMultiSelectedOptions().trim().split(",")));
        } else {
            selected = new ArrayList<>();
        }
        final List<String> finalSelected = selected;
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e(compoundButton.getTag()+"",b+"");
                // Checking appends the tag and unchecking removes its first occurrence. With "3"
                // and "7", unchecking 7 leaves "3" and stores "3"; removing the last entry stores
                // an empty string.
                if(b){
                    finalSelected.add(compoundButton.getTag().toString());
                }else{
                    finalSelected.remove(compoundButton.getTag().toString());
                }
                String finalString ="";
                if(finalSelected.size()>0){
                    finalString =TextUtils.join(",",finalSelected);
                }

                Log.e("Final",finalString);
                lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setMultiSelectedOptions(finalString);

            }
        };
        // A null option list leaves the check box container empty.
        if (questionAnswer.getLstMultiChoiceOption() != null) {
            for (LstMultiChoiceOption option : questionAnswer.getLstMultiChoiceOption()) {
                CheckBox checkBox = new CheckBox(mContext);
                checkBox.setText(option.getAHOption());
                // setChecked runs before the listener is attached, so restoring IsSelected does
                // not change the saved string. The initial box states come from IsSelected, not
                // from MultiSelectedOptions, and each change is kept in IsSelected too, so the box
                // shows it when the row is built again.
                checkBox.setChecked(option.getIsSelected());
                // The tag's string form is what the shared listener adds to or removes from the
                // selected list.
                checkBox.setTag(option.getAHOptionID());
                checkBox.setOnCheckedChangeListener((button, b) -> {
                    option.setIsSelected(b);
                    onCheckedChangeListener.onCheckedChanged(button, b);
                });
                linearLayout.addView(checkBox);
            }
        }
        return view;
    }

    /**
     * Builds a radio group from the answer options and records the choice as a yes/no pair:
     * IsYesNoSelected becomes true, and AHAYesNo is true only when the checked button's key is 1.
     */
    private View addRadioGroup(LstGroupQuestionAnswer questionAnswer, int groupPosition, int position) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_radio_group, null, false);
        view.setId(questionAnswer.getGroupId());
        TextView textView = view.findViewById(R.id.headerText);
        textView.setText(Html.fromHtml(questionAnswer.getQuestionHeader()));
        ImageView viewMandatory = view.findViewById(R.id.cmplusry);
        if (questionAnswer.getIsRequired() == 1) {
            viewMandatory.setVisibility(View.VISIBLE);
        }
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        radioGroup.setTag(questionAnswer.getAHAnswerID());

        List<DdlAnswerOption> ddlAnswerOptions = questionAnswer.getDdlAnswerOption();
        int index = 0;
        int idToCheck = -1;
        if (ddlAnswerOptions != null) {
            for (DdlAnswerOption ddlAnswerOption : ddlAnswerOptions) {

                // Options labelled "Not Selected" get no button and do not advance index. With
                // options Not Selected, Yes and No, Yes gets id 0 and No gets id 10.
                if(!ddlAnswerOption.getValue().equals("Not Selected")) {
                    RadioButton radioButton = new RadioButton(mContext);
                    radioButton.setText(ddlAnswerOption.getValue());
                    int val = ddlAnswerOption.getKey();
                    radioButton.setTag(val);
                    try {
                        Log.e("getISYesNoSelected " + questionAnswer.getIsYesNoSelected(), " getAHAYesNo  " + questionAnswer.getAHAYesNo());
                        // A saved answer matches the button whose key is 1 for true or 0 for
                        // false. If getAHAYesNo is not a Boolean, the cast throws, the catch
                        // prints it, and idToCheck keeps its earlier value.
                        if (questionAnswer.getIsYesNoSelected() && ddlAnswerOption.getKey() == (((Boolean) questionAnswer.getAHAYesNo()) ? 1 : 0)) {

                            // setSelected changes only the view's selected state; which button is
                            // checked is decided by radioGroup.check below.
                            radioButton.setSelected(true);
                            idToCheck = (index * 10);

                        } else {
                            radioButton.setSelected(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // button ids are the option's position times ten
                    radioButton.setId(index * 10);
                    radioGroup.addView(radioButton);
                    index++;
                }
                }
        }

        // idToCheck stays -1 when no saved answer matched, so no button is checked. This check
        // runs before the listener is attached, so it does not write to the model.
        radioGroup.check(idToCheck);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                // i is the checked button's id, its index times ten, so findViewById returns that
                // button.
                RadioButton radioButton = group.findViewById(i);
                Log.e("YES NO", radioButton.getText().toString() + "  " + radioButton.isChecked());
                // Only a checked button writes, and nothing here sets IsYesNoSelected back to
                // false.
                if (radioButton.isChecked()) {
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setIsYesNoSelected(true);
                    // The tag holds the option key as an Integer: key 1 stores true and any other
                    // key stores false.
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setAHAYesNo(((Integer) radioButton.getTag() == 1) ? true : false);
                    Log.e("TAG",radioButton.getTag()+"");
                }
            }
        });

        return view;
    }

    /**
     * Builds a labelled text field whose input type follows value, fills it from the model, and
     * writes each edit back. groupPosition and position locate the question the watcher updates.
     */
    private View addEditText(LstGroupQuestionAnswer questionAnswer, EditInputTypeValue value, int groupPosition, int position) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        view.setId(questionAnswer.getGroupId());
        EditText editText = view.findViewById(R.id.editText);
        ImageView viewMandatory = view.findViewById(R.id.cmplusry);
        TextView textView = view.findViewById(R.id.hint);
        textView.setText(Html.fromHtml(questionAnswer.getQuestionHeader()));
        if (questionAnswer.getIsRequired() == 1) {
            viewMandatory.setVisibility(View.VISIBLE);
        }
        editText.setTag(questionAnswer.getAHAnswerID());
        switch (value) {
            case NormalText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setLines(1);
                break;
            case DateInputType:
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                if(questionAnswer.getAHADate()!=null){
                    editText.setText(questionAnswer.getAHADate().toString());
                }
                // Same two-digit day/month/year formatting as the note date picker.
                editText.setOnClickListener(view1 -> {
                    Calendar now = Calendar.getInstance();
                    DatePickerDialog dpd = DatePickerDialog.newInstance((view11, year, monthOfYear, dayOfMonth) -> {
                        String dateText = "";
                        if (monthOfYear+1 <= 9) {
                            if (dayOfMonth <= 9) {
                                dateText = "0" + dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                            } else {
                                dateText = dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                            }
                        } else {
                            if (dayOfMonth <= 9) {
                                dateText = "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                            } else {
                                dateText = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                            }
                        }
                        // The picked date goes straight into questionAnswer and into the field;
                        // setText then fires the watcher, which stores the same text in Answer and
                        // AHADate.
                        questionAnswer.setAHADate(dateText);
                        editText.setText(dateText);
                    }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                    dpd.show(fragmentManager,
                            "Datepickerdialog");

                });
                editText.setLines(1);
                break;
             case Number:
                 editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                 editText.setLines(1);
                 break;
             case MultiLineText:
                 // Only this style skips setLines(1), so the field can grow past one line.
                 editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                 break;
        }
        // Fill order is Answer, then AHADate for dates, then AHAValue for numbers, so a later
        // field overrides an earlier one. All three run before the watcher is attached, so they do
        // not write back.
        if(questionAnswer.getAnswer()!=null) {
            String s = questionAnswer.getAnswer();
            if(!TextUtils.isEmpty(s)) {
                editText.setText(s);
            }
        }
        if(questionAnswer.getAHADate()!=null && value ==EditInputTypeValue.DateInputType){
            editText.setText(questionAnswer.getAHADate().toString());
        }
        if(questionAnswer.getAHAValue()!=null && value ==EditInputTypeValue.Number){
            editText.setText(questionAnswer.getAHAValue());
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(fragment!=null) {
                    // The fragment hears about each change before the model is updated.
                    fragment.onTextChanged(charSequence, i, i1, i2);
                }
                // Format 2 stores into AHAValue. Every other format, dates included, stores into
                // Answer, and a date, picked or typed, also into AHADate, which the prefill shows.
                if(lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).getQuestionFormatId()==2){
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setAHAValue(editText.getText().toString());
                }else{
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setAnswer(editText.getText().toString());
                }
                if(value==EditInputTypeValue.DateInputType){
                    lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(position).setAHADate(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        return view;
    }

    /**
     * Returns the list the listeners have been editing, so it holds the answers as the user
     * entered them.
     */
    public List<LstQuestionAnswer> getLstQuestionAnswers() {
       return lstQuestionAnswers;
    }
}
