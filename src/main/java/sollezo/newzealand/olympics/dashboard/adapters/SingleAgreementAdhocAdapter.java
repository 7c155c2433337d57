/*
 * Turns agreement questions into an expandable form. Each group row shows a header, and each child
 * row builds one input control chosen by the question's format ID: single-line text, number, date,
 * radio buttons, dropdown or multi-line text. It can then add a note field and a note-date field.
 * Child rows are rebuilt from scratch on every call, and each control gets the group ID as its
 * view ID and the saved answer ID as its tag. Date fields open a date picker shown through the
 * FragmentManager given to the constructor, and nothing in this adapter writes entered values back
 * into the model.
 */
package sollezo.newzealand.olympics.dashboard.adapters;

import android.app.FragmentManager;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.DdlAnswerOption;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstGroupQuestionAnswer;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetAgreementAccrDetails.LstGroupQuestionAnswer_;

public class SingleAgreementAdhocAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * The caller's list is stored as is, so group and child counts follow it.
     */
    private List<LstGroupQuestionAnswer> lstQuestionAnswers;
    private LayoutInflater inflater;
    private FragmentManager fragmentManager;
    public SingleAgreementAdhocAdapter(Context context, List<LstGroupQuestionAnswer> lstQuestionAnswer, FragmentManager fm){
        mContext=context;
        lstQuestionAnswers=lstQuestionAnswer;
        inflater=LayoutInflater.from(context);
        fragmentManager=fm;


    }
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // IDs are plain positions, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
    @Override
    public int getGroupCount() {
        return lstQuestionAnswers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list is null counts as having no children instead of failing.
        try {
            return lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().size();
        } catch (NullPointerException e) {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return lstQuestionAnswers.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount, this lookup has no null guard.
        return lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Group rows are recycled, and the header text is rewritten on each call.
        if(convertView==null) {
            convertView = inflater.inflate(R.layout.row_header_text, parent, false);
        }
        TextView textView=(TextView)convertView.findViewById(R.id.textView);
        textView.setText(lstQuestionAnswers.get(groupPosition).getGroupHeader());
        Log.e("view ","text view header "+lstQuestionAnswers.get(groupPosition).getGroupHeader());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, so controls from a previous
        // question never carry over.
        View view=inflater.inflate(R.layout.row_adhoc_child,parent,false);
        LinearLayout linearLayout=(LinearLayout)view;
        LstGroupQuestionAnswer_ group=lstQuestionAnswers.get(groupPosition).getLstGroupQuestionAnswer().get(childPosition);
        linearLayout.removeAllViews();
        View view1=null;
        // The format ID picks the control; for example, format 7 gives a multi-line text field. An
        // ID outside 1 to 8 adds no control, but notes can still be added.
        switch (group.getQuestionFormatId()){
            case 1:
                view1=addEditText(group, EditInputTypeValue.NormalText);
                break;

            case 2:
                view1=addEditText(group, EditInputTypeValue.Number);
                break;
            case 3:
                view1=addEditText(group, EditInputTypeValue.DateInputType);
                break;
            case 4:
                view1=addRadioGroup(group);
                break;
            case 5:
                //dropdown
                view1=addSpinnerView(group);
                break;
            case 6:
            case 7:
            case 8:
                view1=addEditText(group, EditInputTypeValue.MultiLineText);
                break;
        }
        if(view1!=null){
            linearLayout.addView(view1);
        }
        // A flag value of exactly 1 turns on each optional field.
        if(group.getIncludeNote()==1){
            linearLayout.addView(addNoteTextView("Add notes",(String) group.getNote(),false));
        }
        if(group.getIncludeDate()==1){
            // The note-date field is built with isDateEditText set, so tapping it opens the date
            // picker.
            linearLayout.addView(addNoteTextView("Add note date",(String) group.getAHADate(),true));
        }
        return view;
    }
    /**
     * Selects the input type and click behaviour that addEditText sets up.
     */
    enum EditInputTypeValue{
        NormalText(0),
        DateInputType(1),
        Number(2),
        MultiLineText(3);
        int value;
        EditInputTypeValue(int val){
            value=val;
        }
    }

    private View addCheckBox(){
        View view=inflater.inflate(R.layout.row_checkbox,null,false);
        CheckBox checkBox=(CheckBox)view.findViewById(R.id.checkBox);
        checkBox.setText("Completed");
        return view;
    }
    /**
     * Builds an editable field with the given hint and prefilled value, and the date variant fills
     * itself from a picker.
     */
    private View addNoteTextView(String title, String value, boolean isDateEditText){
        View view=inflater.inflate(R.layout.row_edit_text,null,false);
        EditText editText=(EditText)view.findViewById(R.id.editText);
        editText.setText(value);
        TextInputLayout textInputLayout=(TextInputLayout)view.findViewById(R.id.tIp);
        textInputLayout.setHint(title);
        if (isDateEditText){
            editText.setInputType(InputType.TYPE_CLASS_DATETIME);
            // The picker starts on today's date and writes day/month/year. Its month is
            // zero-based, so day 5 with monthOfYear 2 gives "5/3/" followed by the year.
            editText.setOnClickListener(v->{
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                        (view1, year, monthOfYear, dayOfMonth) ->
                                editText.setText(dayOfMonth+"/"+(monthOfYear + 1) + "/" + year), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show(fragmentManager, "Datepickerdialog");

            });
        }else{
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        return view;
    }
    private View addSpinnerView(LstGroupQuestionAnswer_ group){
        View view=inflater.inflate(R.layout.row_spinner,null,false);
        view.setId(group.getGroupId());
        List<DdlAnswerOption> ddlAnswerOptionList=group.getDdlAnswerOption();
        List<String> options=new ArrayList<>();
        boolean notSelected=true;
        int selItemPos=0;
        TextView textView=(TextView)view.findViewById(R.id.header);
        textView.setText(group.getQuestionHeader());
        // Collect option labels and find the position of the saved answer
        for(DdlAnswerOption ddlAnswerOption: ddlAnswerOptionList) {
            options.add(ddlAnswerOption.getValue());
            // selItemPos counts the options before the first key that matches the saved answer ID.
            // Keys 4, 7 and 9 with answer 7 give position 1, and if nothing matches, the spinner
            // keeps its default first item.
            if(notSelected) {
                if (ddlAnswerOption.getKey()==group.getAHAnswerID()) {
                    notSelected = false;
                } else {
                    selItemPos++;
                }
            }
        }

        Spinner spinner=(Spinner)view.findViewById(R.id.spinner);
        // The saved answer ID rides along on the spinner as its tag.
        spinner.setTag(group.getAHAnswerID());
        ArrayAdapter arrayAdapter=new ArrayAdapter(mContext,android.R.layout.simple_list_item_1,options);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(arrayAdapter);
        if(!notSelected){
            spinner.setSelection(selItemPos);
        }

        return view;
    }

    private View addRadioGroup(LstGroupQuestionAnswer_ group){
        View view=inflater.inflate(R.layout.row_radio_group,null,false);
        view.setId(group.getGroupId());
        TextView textView=(TextView)view.findViewById(R.id.headerText);
        textView.setText(group.getQuestionHeader());
        RadioGroup radioGroup=(RadioGroup)view.findViewById(R.id.radioGroup);
        // The saved answer ID is stored as the group's tag, and no button is checked from it here.
        radioGroup.setTag(group.getAHAnswerID());
        int i=0;
        if (group.getDdlAnswerOption()!=null){
            for(DdlAnswerOption ddlAnswerOption:group.getDdlAnswerOption()) {
                RadioButton radioButton=new RadioButton(mContext);
                radioButton.setText(ddlAnswerOption.getValue());
                // Button IDs go up in steps of ten by option index, so the third option gets ID
                // 20.
                radioButton.setId(i*10);
                i++;
                radioGroup.addView(radioButton);
            }

        }

        return view;
    }
    private View addEditText(LstGroupQuestionAnswer_ group, EditInputTypeValue editInputTypeValue){
        View view=inflater.inflate(R.layout.row_edit_text,null,false);
        view.setId(group.getGroupId());
        EditText editText=(EditText)view.findViewById(R.id.editText);
        editText.setTag(group.getAHAnswerID());
        TextInputLayout textInputLayout=(TextInputLayout)view.findViewById(R.id.tIp);
        textInputLayout.setHint(group.getQuestionHeader());
        // Every variant except multi-line is limited to one line.
        switch (editInputTypeValue){
            case NormalText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setLines(1);
                break;
            case DateInputType:
                editText.setInputType(InputType.TYPE_CLASS_DATETIME);
                // This uses the same picker and day/month/year format as the note-date field.
                editText.setOnClickListener(v->{
                        final Calendar calendar = Calendar.getInstance();
                    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                            (view12, year, monthOfYear, dayOfMonth) ->
                                    editText.setText(dayOfMonth+"/"+(monthOfYear + 1) + "/" + year), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show(fragmentManager, "Datepickerdialog");


                });
                editText.setLines(1);
                break;
            case Number:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setLines(1);
                break;
            case MultiLineText:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

        }
        String text=group.getAnswer();
        // A null or empty answer leaves the field blank so that the question header shows as the
        // hint.
        if(!TextUtils.isEmpty(text)) {
            editText.setText(text);
            if (editInputTypeValue==EditInputTypeValue.DateInputType){
                editText.setText(text);

            }
        }
        return view;
    }
}
