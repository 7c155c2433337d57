/*
 * Builds one scrollable form section per question group, filling each row's container with widgets
 * chosen by each question's format ID: text, number, date or multi-line fields, a radio group, a
 * spinner or a list of checkboxes. Each widget is filled from its LstGroupQuestionAnswer, and its
 * listener writes user input back into the same object in lstQuestionAnswers. The listener finds
 * that object by group index and question index rather than by reference. lstQuestionAnswers is
 * the model the whole adapter edits, so the caller reads the answers back from that list. Spinner
 * selections and text edits are also forwarded to the owning SingleAgreementTileFragment when it
 * is not null.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.FragmentManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import sollezo.newzealand.olympics.dashboard.fragments.SingleAgreementTileFragment;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.DdlAnswerOption;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstGroupQuestionAnswer;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstMultiChoiceOption;
import sollezo.newzealand.olympics.domainmodels.responsemodel.adhoc.LstQuestionAnswer;

public class TeamAgreementAdhocAdapter extends RecyclerView.Adapter<TeamAgreementAdhocAdapter.MyViewHolder> {
    private List<LstQuestionAnswer> lstQuestionAnswers;
    private Context mContext;
    private  LayoutInflater inflater;
    private FragmentManager fragmentManager;
    /**
     * Set to each question in turn while a row is bound, so it only ever holds the last question
     * bound; the listeners never read it and look their question up by index instead.
     */
    LstGroupQuestionAnswer answer;
    SingleAgreementTileFragment fragment;

    /**
     * Selects the input type and behaviour that addEditText gives a field; onBindViewHolder picks
     * it from the question format ID.
     */
    enum EditInputTypeValue {
        NormalText(0), DateInputType(1), Number(2), MultiLineText(3);

        int value;

        EditInputTypeValue(int value) {
            this.value = value;
        }
    }

    /**
     * The list is held, not copied, so the listeners' writes land in the caller's own model
     * objects.
     */
    public TeamAgreementAdhocAdapter(SingleAgreementTileFragment fragment,Context mContext, List<LstQuestionAnswer> lstQuestionAnswers, FragmentManager fragmentManager) {

        this.fragment=fragment;
        this.mContext = mContext;
        inflater=LayoutInflater.from(mContext);
        this.fragmentManager = fragmentManager;
        this.lstQuestionAnswers = lstQuestionAnswers;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_header_text, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.textView.setText(lstQuestionAnswers.get(position).getGroupHeader());
        // Holders are recycled, so the container may still hold the widgets of the group it showed
        // before; without this the new group's widgets would be added after them.
        holder.parentView.removeAllViews();

        if(lstQuestionAnswers.get(position).getLstGroupQuestionAnswer() != null) {
            for (int j = 0; j < lstQuestionAnswers.get(position).getLstGroupQuestionAnswer().size(); j++) {
                answer = lstQuestionAnswers.get(position).getLstGroupQuestionAnswer().get(j);
                View view = null;
                // Formats 1, 2, 3 and 8 become text fields, 4 a radio group, 5 a spinner, and 6
                // and 7 both a checkbox list. Any other ID gives no widget, but the note and date
                // fields below are still added.
                switch (answer.getQuestionFormatId()) {
                    case 1:
                        view = addEditText(answer, EditInputTypeValue.NormalText,position,j);
                        break;
                    case 2:
                        view = addEditText(answer, EditInputTypeValue.Number,position,j);
                        break;
                    case 3:
                        view = addEditText(answer, EditInputTypeValue.DateInputType,position,j);
                        break;
                    case 4:
                        view = addRadioGroup(answer,position,j);
                        break;
                    case 5:
                        view = addSpinnerView(answer,position,j);
                        break;
                    case 6:
                        view = addCheckBox(answer,position,j);
                        break;
                    case 7:
                        view = addCheckBox(answer,position,j);
                        break;
                    case 8:
                        view = addEditText(answer, EditInputTypeValue.MultiLineText,position,j);
                        break;
                    default:
                        break;
                }

                if (view != null) {
                    holder.parentView.addView(view);
                }

                // The note and date fields are added after the question's widget and save to the
                // Note and AHADate properties rather than to the answer.
                if(answer.getIncludeNote()==1){
                    holder.parentView.addView(addNoteTextView("Add notes",(String)answer.getNote(),false,position,j));
                }

                if(answer.getIncludeDate()==1){
                    holder.parentView.addView(addNoteTextView("Add note date",(String)answer.getAHADate(),true,position,j));
                }
                // A divider is added only after a question that produced a widget and is not the
                // group's last question; it comes after any note or date fields of that question.
                if(view!=null)
                    if (j!=lstQuestionAnswers.get(position).getLstGroupQuestionAnswer().size()-1)
                    holder.parentView.addView(addLineView());
            }
        }

    }

    @Override
    public int getItemCount() {
        return lstQuestionAnswers.size();
    }

    /**
     * Holds the group header text and the LinearLayout that onBindViewHolder clears and refills on
     * each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        LinearLayout parentView;

        public MyViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textView);
            parentView = (LinearLayout) view.findViewById(R.id.parentView);
        }
    }


    /**
     * Inflates a single checkbox labelled "Completed" with no listener, so nothing it shows is
     * written to the model.
     */
    private View addCheckBox(int pos,int j) {
        View view = inflater.inflate(R.layout.row_checkbox, null, false);

        final CheckBox checkBox = view.findViewById(R.id.checkBox);
        checkBox.setText("Completed");

        return view;
    }

    /**
     * Builds a free-text or date field for a question's note or note date. The saved value is set
     * before the watcher is attached, so filling the field does not write it back.
     */
    private View addNoteTextView(String hint, final String notes, final boolean isDate, final int groupPos, final int child_position) {
        View view = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        final EditText editText = (EditText) view.findViewById(R.id.editText);
        editText.setText(notes);
        ((TextView) view.findViewById(R.id.hint)).setText(android.text.Html.fromHtml(hint));
        if (isDate) {
            editText.setInputType(InputType.TYPE_CLASS_DATETIME);
            // The field is not typed into for dates; a tap opens the picker, and the picker writes
            // its result into the field.
            editText.setOnClickListener(v -> {
                // The picker opens on today's date, not on the date already in the field.
                Calendar calOlymics = Calendar.getInstance();
                DatePickerDialog mDatePicker = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
                    String date;
                    // The picker's month is zero-based, so it is raised by one before formatting.
                    ++monthOfYear;
                    // Day and month are padded to two digits in day/month/year order: day 5, month
                    // index 2 and year Y give "05/03/Y", and day 12, month index 10 give
                    // "12/11/Y".
                    if (monthOfYear <= 9) {
                        if (dayOfMonth <= 9)
                            date = "0" + dayOfMonth + "/" + "0" + monthOfYear + "/" + year;
                        else
                            date = dayOfMonth + "/" + "0" + monthOfYear + "/" + year;

                    } else {
                        if (dayOfMonth <= 9)
                            date = "0" + dayOfMonth + "/" + monthOfYear + "/" + year;
                        else
                            date = dayOfMonth + "/" + monthOfYear + "/" + year;
                    }
                    // Setting the text fires the watcher below, and that is how a picked date
                    // reaches AHADate.
                    editText.setText(date);
                }, calOlymics.get(Calendar.YEAR), calOlymics.get(Calendar.MONTH), calOlymics.get(Calendar.DAY_OF_MONTH));
                mDatePicker.show(fragmentManager, "Datepickerdialog");
            });

        }
        else
        {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change writes the field's whole current text to the question at groupPos
                // and child_position.
                if(isDate){
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(child_position).setAHADate(editText.getText().toString());
                }
                else {
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(child_position).setNote(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }

    /**
     * Builds a spinner of the question's drop-down values and preselects the saved option by
     * finding the index of the option whose key equals AHOptionId.
     */
    private View addSpinnerView(final LstGroupQuestionAnswer fieldvalueModel,final int groupPos, final int childPosition) {
        View view = inflater.inflate(R.layout.row_spinner, null, false);
        view.setId(fieldvalueModel.getGroupId());
        List<DdlAnswerOption> ddlAnswerOption = fieldvalueModel.getDdlAnswerOption();
        boolean notSelected =true;int position=0;
        ImageView cmplusry = (ImageView) view.findViewById(R.id.cmplusry);
        if (fieldvalueModel.getIsRequired()==1)
            cmplusry.setVisibility(View.VISIBLE);
        List<String> options = new ArrayList<>();
        ((TextView) view.findViewById(R.id.header)).setText(android.text.Html.fromHtml(fieldvalueModel.getQuestionHeader()));

        // position counts the options before the first match and stops there: keys 3, 7, 9 with a
        // saved ID of 7 leave position at 1. If nothing matches, notSelected stays true and no
        // selection is made.
        for (DdlAnswerOption option : ddlAnswerOption) {
            options.add(option.getValue());
            if(notSelected) {
                if (option.getKey()==(int)fieldvalueModel.getAHOptionId())
                    notSelected = false;
                else
                    position++;
            }
        }
        final Spinner spinner = (Spinner) view.findViewById(R.id.spinner);
        spinner.setTag(fieldvalueModel.getAHOptionId());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                if(fragment!=null) {
                    fragment.onItemSelected(parent, view, i, id);
                }
            // The spinner's items were built in the same order as getDdlAnswerOption, so index i
            // maps straight to that option, and its key becomes the saved option ID.
            lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setAHOptionId(lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).getDdlAnswerOption().get(i).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, options);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        // The adapter is set before setSelection, since the spinner has no items to select until
        // then.
        spinner.setAdapter(dataAdapter);
        if(!notSelected){
            spinner.setSelection(position);
        }
        return view;
    }

    /**
     * Builds one checkbox per multiple-choice option. The list of checked option IDs is kept as a
     * comma-separated string in MultiSelectedOptions.
     */
    private View addCheckBox(LstGroupQuestionAnswer lstGroupQuestionAnswer,final int groupPos, final int childPosition) {

        View view = inflater.inflate(R.layout.row_adhoc_check_box, null, false);
        view.setId(lstGroupQuestionAnswer.getGroupId());
        ((TextView) view.findViewById(R.id.headerText)).setText(android.text.Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));
        ImageView cmplusry = (ImageView) view.findViewById(R.id.cmplusry);
        if (lstGroupQuestionAnswer.getIsRequired()==1)
            cmplusry.setVisibility(View.VISIBLE);
        LinearLayout checkBoxParent = view.findViewById(R.id.linCheckBoxParent);
        final List<String> strings;

        Log.e("getMultiSelectedOptions",""+TextUtils.isEmpty(lstGroupQuestionAnswer.getMultiSelectedOptions()));

        // The saved string seeds the working list: "4,9" becomes ["4", "9"], and an empty or null
        // value gives an empty list.
        if(!TextUtils.isEmpty(lstGroupQuestionAnswer.getMultiSelectedOptions())) {
           String selectOptions[] = lstGroupQuestionAnswer.getMultiSelectedOptions().trim().split(",");
            strings = new ArrayList<String>(Arrays.asList(selectOptions));
        }
        else
            strings = new ArrayList<>();

        // The list is shared by every checkbox in this question and is rewritten in full on each
        // change. From "4,9", unchecking 4 leaves "9", and checking 12 then gives "9,12".
        CompoundButton.OnCheckedChangeListener listener=new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e( ""+buttonView.getTag(),""+isChecked);
                // remove drops only the first equal entry, and the tag must match a saved entry
                // exactly as text.
                if(isChecked)
                    strings.add(buttonView.getTag().toString());
                else
                    strings.remove(buttonView.getTag().toString());

                // With no boxes checked the saved value is an empty string.
                String finalString="";
                if(strings.size()>0)
                    finalString= TextUtils.join(",", strings);

                Log.e("Final",finalString);
                lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setMultiSelectedOptions(finalString);

            }
        };
        // A null option list leaves the header with no checkboxes.
        if(lstGroupQuestionAnswer.getLstMultiChoiceOption()!=null) {
            for (int i = 0; i < lstGroupQuestionAnswer.getLstMultiChoiceOption().size(); i++) {

                LstMultiChoiceOption multiChoiceOptions= lstGroupQuestionAnswer.getLstMultiChoiceOption().get(i);
                CheckBox checkBox = new CheckBox(mContext);
                checkBox.setText(multiChoiceOptions.getAHOption());
                // The checked state comes from getIsSelected, not from the saved ID list. It is
                // set before the listener is attached, so it does not fire the listener. Each
                // change is kept in IsSelected too, so the box shows it when the row is built again.
                checkBox.setChecked(multiChoiceOptions.getIsSelected()?true:false);
                checkBox.setTag(multiChoiceOptions.getAHOptionID());
                // The wrapper updates the option's own IsSelected flag before the shared listener
                // updates the ID string, so the model keeps both in step.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    multiChoiceOptions.setIsSelected(isChecked);
                    listener.onCheckedChanged(buttonView, isChecked);
                });
                checkBoxParent.addView(checkBox);
            }
        }

        return view;
    }



    /**
     * Builds a yes/no radio group from the drop-down options. Any option whose value is "Not
     * Selected" is left out, and the saved AHAYesNo answer picks which button starts checked.
     */
    private View addRadioGroup(LstGroupQuestionAnswer lstGroupQuestionAnswer,final int groupPos,final int childPosition) {
        View view = inflater.inflate(R.layout.row_radio_group, null, false);
        view.setId(lstGroupQuestionAnswer.getGroupId());
        ((TextView) view.findViewById(R.id.headerText)).setText(android.text.Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));
        ImageView cmplusry = (ImageView) view.findViewById(R.id.cmplusry);
        if (lstGroupQuestionAnswer.getIsRequired()==1)
            cmplusry.setVisibility(View.VISIBLE);
        RadioGroup rdoLayout = view.findViewById(R.id.radioGroup);
        rdoLayout.setTag(lstGroupQuestionAnswer.getAHAnswerID());
        // i counts only the buttons actually added, so skipped options do not leave gaps in the
        // IDs.
        int i = 0; int id = -1;
        if (lstGroupQuestionAnswer.getDdlAnswerOption() != null) {
            for (DdlAnswerOption radioOption : lstGroupQuestionAnswer.getDdlAnswerOption()) {
                if(!radioOption.getValue().equals("Not Selected")) {
                    RadioButton radioButton = new RadioButton(mContext);
                    radioButton.setText(radioOption.getValue());
                    radioButton.setTag(radioOption.getKey());
                    try {
                        Log.e("getISYesNoSelected "+lstGroupQuestionAnswer.getIsYesNoSelected(), " getAHAYesNo  "+lstGroupQuestionAnswer.getAHAYesNo());
                        // A saved true matches the option with key 1 and a saved false matches key
                        // 0, and only when IsYesNoSelected is set. With options Not Selected, Yes
                        // (key 1) and No (key 0) and a saved false, Yes gets ID 0, No gets ID 10,
                        // and id becomes 10.
                        if (lstGroupQuestionAnswer.getIsYesNoSelected() && radioOption.getKey() == (((Boolean) lstGroupQuestionAnswer.getAHAYesNo()) ? 1 : 0)) {
                            // setSelected only changes the view's selected state; the button is
                            // actually checked by rdoLayout.check after the loop.
                            radioButton.setSelected(true);
                            id=i*10;
                        } else
                            radioButton.setSelected(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // button ids are the option index times ten
                    radioButton.setId(10 * i++);
                    rdoLayout.addView(radioButton);
                }
            }
        }
        // When no saved answer matched, id stays -1, so no button is checked. The listener is
        // attached afterwards, so this initial check is never written to the model.
        rdoLayout.check(id);
        rdoLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the newly checked button writes to the model. A tag of 1 saves true and any
                // other key saves false, and IsYesNoSelected is set so the answer is restored on
                // the next bind.
                RadioButton radioButton = group.findViewById(checkedId);
                Log.e("YES NO",radioButton.getText().toString()+"  "+radioButton.isChecked());
                if(radioButton.isChecked()) {
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setIsYesNoSelected(true);
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setAHAYesNo(((Integer) radioButton.getTag()) == 1 ? true : false);
                    Log.e("TAG", radioButton.getTag()+"");
                }
            }
        });
        return view;
    }



    /**
     * Builds a single input field whose input type comes from editInputTypeValue. It is filled
     * from the saved values, and every edit is written back to the question.
     */
    private View addEditText(final LstGroupQuestionAnswer lstGroupQuestionAnswer,final EditInputTypeValue editInputTypeValue, final int groupPos, final int childPosition) {
        View view = inflater.inflate(R.layout.row_edit_text_agreement, null, false);
        view.setId(lstGroupQuestionAnswer.getGroupId());
        final EditText editText = (EditText) view.findViewById(R.id.editText);
        ImageView cmplusry = (ImageView) view.findViewById(R.id.cmplusry);
        ((TextView) view.findViewById(R.id.hint)).setText(android.text.Html.fromHtml(lstGroupQuestionAnswer.getQuestionHeader()));
        if (lstGroupQuestionAnswer.getIsRequired()==1)
            cmplusry.setVisibility(View.VISIBLE);
        editText.setTag(lstGroupQuestionAnswer.getAHAnswerID());
        // Text and number fields are limited to one line; the multi-line type sets no line count.
        switch (editInputTypeValue) {
            case NormalText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setLines(1);
                break;
            case Number:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);

                editText.setLines(1);
                break;
            case MultiLineText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;
            case DateInputType:
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                if (lstGroupQuestionAnswer.getAHADate() != null)
                    editText.setText(lstGroupQuestionAnswer.getAHADate().toString());
                // As in the note field, the picked date is padded to two-digit day and month in
                // day/month/year order.
                editText.setOnClickListener(v -> {
                    Calendar calOlymics = Calendar.getInstance();
                    DatePickerDialog mDatePicker = DatePickerDialog.newInstance((view1, year, monthOfYear, dayOfMonth) -> {
                        String date;
                        ++monthOfYear;
                        if (monthOfYear <= 9) {
                            if (dayOfMonth <= 9)
                                date = "0" + dayOfMonth + "/" + "0" + monthOfYear + "/" + year;
                            else
                                date = dayOfMonth + "/" + "0" + monthOfYear + "/" + year;

                        } else {
                            if (dayOfMonth <= 9)
                                date = "0" + dayOfMonth + "/" + monthOfYear + "/" + year;
                            else
                                date = dayOfMonth + "/" + monthOfYear + "/" + year;

                        }
                        // The date is written to AHADate here as well as through the watcher when
                        // setText fires it.
                        lstGroupQuestionAnswer.setAHADate(date);
                        editText.setText(date);
                    }, calOlymics.get(Calendar.YEAR), calOlymics.get(Calendar.MONTH), calOlymics.get(Calendar.DAY_OF_MONTH));
                    mDatePicker.show(fragmentManager, "Datepickerdialog");
                });
                editText.setLines(1);
                break;


        }
        // Later fills overwrite earlier ones: a date field shows AHADate over any answer, and a
        // number field shows AHAValue over any answer. An empty answer leaves whatever the switch
        // set.
        if (lstGroupQuestionAnswer.getAnswer() != null) {
            String value = lstGroupQuestionAnswer.getAnswer();
            if (!TextUtils.isEmpty(value)) {
                editText.setText(value);
            }
        }

        if (lstGroupQuestionAnswer.getAHADate() != null && editInputTypeValue == EditInputTypeValue.DateInputType) {
            editText.setText(lstGroupQuestionAnswer.getAHADate().toString());
        }

        if (lstGroupQuestionAnswer.getAHAValue() != null && editInputTypeValue == EditInputTypeValue.Number) {
            editText.setText(lstGroupQuestionAnswer.getAHAValue());
        }


        // Attached after all the initial setText calls, so filling the field does not write back.
        // Format 2 saves to AHAValue and every other format saves to answer, and a date field also
        // to AHADate, which the filling shows.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(fragment!=null){
                    fragment.onTextChanged(s, start, before, count);

                }
                // The format ID is read from the model at edit time, so a number field saves to
                // AHAValue while text, date and multi-line fields save to the answer.
                if (lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).getQuestionFormatId() == 2) {
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setAHAValue(editText.getText().toString());
                } else {
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setAnswer(editText.getText().toString());
                }
                if (editInputTypeValue == EditInputTypeValue.DateInputType) {
                    lstQuestionAnswers.get(groupPos).getLstGroupQuestionAnswer().get(childPosition).setAHADate(editText.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        return view;
    }


    /**
     * Draws a one-density-pixel black divider. 1 × density + 0.5 is truncated, so a density of 2.0
     * gives 2 px and 1.5 gives 2 px. The 5 px top and bottom margins are raw pixels and do not
     * scale.
     */
    private View addLineView() {
        View view = new View(mContext);
        int height = (int) (1 * mContext.getResources().getDisplayMetrics().density + 0.5f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        params.setMargins(0, 5, 0, 5);
        view.setLayoutParams(params);
        view.setBackgroundResource(R.color.black);
        return view;
    }
}
