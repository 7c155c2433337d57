/*
 * Runs a two-step load before the form can be saved. initializeViews asks the server for the event
 * list, and only once that reply fills the spinner does edit mode fetch the stored entry and
 * select its event. Each spinner choice of a real event copies its id into the shared request
 * model and asks the server for that event's field size. The team id comes from the replies, while
 * the flags and texts are read at save time. The same request model is sent to the insert/update
 * service in both modes, after which the activity's callBackPressed is called.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.dashboard.adapters.EventDropDownAdapter;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEventAccrEditDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetEventDropdownDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetFieldByEventSelectedRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateEventAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrDetails.LstEventGrdList;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventAccrEditDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventDropdownDetails.GetEventDropdownDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetEventDropdownDetails.LstEventDropdown;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetFieldByEventSelected;
import sollezo.newzealand.olympics.domainmodels.responsemodel.InsertUpdateEventAccrDetails;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds an event entry, or edits one when an "edit_event" argument is passed. The event list comes
 * from the server; choosing an event fills in the size of its field. Both cases save through the
 * same insert/update call.
 */
public class AddEventFragment extends BaseFragment {
    AppCompatSpinner spnrEvent;
    AppCompatEditText txtSizeOfField, txtPositionInField, txtEventNotes;
    AppCompatCheckBox checkEntryFormSubmitted, checkMedal, checkDiploma, checkOfficial;
    IWebServices services;
    /**
     * The request is filled in over the screen's life: the team id from the dropdown and edit
     * replies, the event id from the spinner, and the rest from the views at save time.
     */
    InsertUpdateEventAccrDetailsRequestModel insertUpdateRequestModel;
    /**
     * Null until the dropdown reply arrives. Spinner positions index into this list, so it is
     * assigned before the adapter is set.
     */
    List<LstEventDropdown> eventDropdowns;
    /**
     * Null means add mode. Otherwise it holds the entry being edited.
     */
    LstEventGrdList event;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the content layout with attachToRoot false and returns the view for the
        // fragment manager to add.
        return inflater.inflate(getContentViewLayout(), container, false);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_add_event;
    }

    @Override
    protected void initializeViews() {
        // EventFragment opens this screen without arguments to add an entry.
        if (getArguments() != null) {
            // A bundle without the EDIT_EVENT entry also gives add mode, since getSerializable
            // returns null for a missing key.
            event = (LstEventGrdList) getArguments().getSerializable(EventFragment.EDIT_EVENT);
        }
        spnrEvent = (AppCompatSpinner) findViewById(R.id.spnrEvent);
        txtSizeOfField = (AppCompatEditText) findViewById(R.id.txtSizeOfField);
        txtPositionInField = (AppCompatEditText) findViewById(R.id.txtPositionInField);
        txtEventNotes = (AppCompatEditText) findViewById(R.id.txtEventNotes);
        checkEntryFormSubmitted = (AppCompatCheckBox) findViewById(R.id.checkEntryFormSubmitted);
        checkMedal = (AppCompatCheckBox) findViewById(R.id.checkMedal);
        checkDiploma = (AppCompatCheckBox) findViewById(R.id.checkDiploma);
        checkOfficial = (AppCompatCheckBox) findViewById(R.id.checkOfficial);
        insertUpdateRequestModel = new InsertUpdateEventAccrDetailsRequestModel();
        services = ApiService.getInstance().call();

        if (event != null) {
            TextView screenName = (TextView) getRootLayoutView().findViewById(R.id.screenName);
            // getHeaderName still returns "Add Event"; edit mode changes only the screenName text.
            screenName.setText("Edit Event");
        }

        // The events offered depend on the team: the edited entry's team, or none when adding.
        GetEventDropdownDetailsRequestModel dropdownRequestModel = new GetEventDropdownDetailsRequestModel();
        dropdownRequestModel.setContactID(1);
        // When adding, the team is sent as null, and the team id saved later is whichever one the
        // reply returns.
        dropdownRequestModel.setTeamID(event != null ? event.getTeamId() : null);
        // The progress indicator is hidden in both callbacks before the isAdded check, so it is
        // dismissed even when the fragment has gone.
        Tools.showProgress(getActivity());
        services.getEventDropdownDetails(dropdownRequestModel).enqueue(new Callback<GetEventDropdownDetails>() {
            @Override
            public void onResponse(Call<GetEventDropdownDetails> call, Response<GetEventDropdownDetails> response) {
                Tools.hideProgress();
                // Replies can arrive after the fragment is detached. Returning keeps getView and
                // getString from running without a host.
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    // The list is stored before the adapter is set, because the selection listener
                    // indexes eventDropdowns as soon as the spinner reports a selection.
                    eventDropdowns = response.body().getLstEventDropdown();
                    insertUpdateRequestModel.setTeamId(response.body().getTeamID());
                    spnrEvent.setAdapter(new EventDropDownAdapter(getActivity(), eventDropdowns));
                    // The stored entry is loaded once the spinner has its events to select from.
                    if (event != null) {
                        loadEventDetails();
                    }
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetEventDropdownDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    /**
     * Runs only after the dropdown reply has filled eventDropdowns, which the loop below searches;
     * calling it earlier would fail on a null list.
     */
    private void loadEventDetails() {
        GetEventAccrEditDetailsRequestModel editRequestModel = new GetEventAccrEditDetailsRequestModel();
        // The contact id comes from preferences under the key contact_id.
        editRequestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        editRequestModel.setEventEntryID(event.getEventEntryID());
        Tools.showProgress(getActivity());
        services.getEventAccrEditDetails(editRequestModel).enqueue(new Callback<GetEventAccrEditDetails>() {
            @Override
            public void onResponse(Call<GetEventAccrEditDetails> call, Response<GetEventAccrEditDetails> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    // Size, position and notes are put back as the stored strings, and the four
                    // check boxes get the stored flags.
                    txtSizeOfField.setText(response.body().getSizeOfField());
                    txtPositionInField.setText(response.body().getPositionInField());
                    txtEventNotes.setText(response.body().getNotes());
                    checkEntryFormSubmitted.setChecked(response.body().getEntryFormSubmitted());
                    checkMedal.setChecked(response.body().getMedal());
                    checkDiploma.setChecked(response.body().getDiploma());
                    checkOfficial.setChecked(response.body().getOfficial());
                    // The entry's own team id replaces the one set from the dropdown reply.
                    insertUpdateRequestModel.setTeamId(response.body().getTeamId());
                    // The spinner is positioned on the stored event; its listener then copies the
                    // event into the request.
                    for (int i = 0; i < eventDropdowns.size(); i++) {
                        // Example: with keys 0, 12 and 15 and a stored event id of 15, position 2
                        // is selected. The loop does not stop at a match, so with duplicate keys
                        // the last one wins; with no match, the spinner keeps its current
                        // position.
                        if (eventDropdowns.get(i).getKey().equals(response.body().getEventId()))
                            spnrEvent.setSelection(i);
                    }
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetEventAccrEditDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected void setListeners() {
        spnrEvent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The inherited isNewlyEdited flag is set for every selection, including those
                // made from code in loadEventDetails.
                isNewlyEdited = true;
                // Picking "Not Selected" leaves the event unset, so validate blocks the save.
                if (eventDropdowns.get(position).getValue().contains("Not Selected"))
                    return;
                // The event id is copied before the field-size request starts, so the request
                // model holds it whether or not that request succeeds.
                insertUpdateRequestModel.setEventId(eventDropdowns.get(position).getKey());
                // Each real choice starts a field-size request whose reply writes txtSizeOfField.
                // This includes the choice made from code when an entry is loaded.
                loadFieldByEvent(eventDropdowns.get(position).getKey());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The fragment itself is the text watcher and checked-change listener for every field, so
        // the inherited handlers see each edit. These calls use views found in initializeViews,
        // which must run first.
        txtSizeOfField.addTextChangedListener(this);
        txtPositionInField.addTextChangedListener(this);
        txtEventNotes.addTextChangedListener(this);
        checkEntryFormSubmitted.setOnCheckedChangeListener(this);
        checkMedal.setOnCheckedChangeListener(this);
        checkDiploma.setOnCheckedChangeListener(this);
        checkOfficial.setOnCheckedChangeListener(this);
    }

    /**
     * Fills in the size of the field of the chosen event.
     */
    private void loadFieldByEvent(Integer eventId) {
        // No progress indicator is shown, so the callbacks only check isAdded. Nothing cancels an
        // earlier request, so when the event is changed quickly, the last reply to arrive sets the
        // size of field.
        GetFieldByEventSelectedRequestModel fieldRequestModel = new GetFieldByEventSelectedRequestModel();
        fieldRequestModel.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        fieldRequestModel.setEventID(eventId);
        services.getFieldByEventSelected(fieldRequestModel).enqueue(new Callback<GetFieldByEventSelected>() {
            @Override
            public void onResponse(Call<GetFieldByEventSelected> call, Response<GetFieldByEventSelected> response) {
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    // The server's value replaces whatever the user or loadEventDetails put in the
                    // field.
                    txtSizeOfField.setText(response.body().getSizeOfField());
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetFieldByEventSelected> call, Throwable t) {
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected void onSaveButtonClick() {
        // Nothing is sent unless the spinner listener has copied in an event id.
        if (!validate()) return;
        // The event and team ids are already in the model; this method adds the remaining ids and
        // reads every text field and check box.
        insertUpdateRequestModel.setUserID(1);
        insertUpdateRequestModel.setContactID(1);
        // An entry ID of 0 marks the request as a new entry.
        insertUpdateRequestModel.setEventEntryID(event != null ? event.getEventEntryID() : 0);
        // Text fields are sent trimmed, and empty strings are sent as they are, since only the
        // event is validated.
        insertUpdateRequestModel.setSizeOfField(txtSizeOfField.getText().toString().trim());
        insertUpdateRequestModel.setPositionInField(txtPositionInField.getText().toString().trim());
        insertUpdateRequestModel.setNotes(txtEventNotes.getText().toString().trim());
        insertUpdateRequestModel.setEntryFormSubmitted(checkEntryFormSubmitted.isChecked());
        insertUpdateRequestModel.setMedal(checkMedal.isChecked());
        insertUpdateRequestModel.setDiploma(checkDiploma.isChecked());
        insertUpdateRequestModel.setOfficial(checkOfficial.isChecked());
        Log.e("Event Request", new Gson().toJson(insertUpdateRequestModel));
        Tools.showProgress(getActivity());
        services.insertUpdateEventAccrDetails(insertUpdateRequestModel).enqueue(new Callback<InsertUpdateEventAccrDetails>() {
            @Override
            public void onResponse(Call<InsertUpdateEventAccrDetails> call, Response<InsertUpdateEventAccrDetails> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                if (response.body() != null && response.body().getStatus()) {
                    // The event argument doubles as the mode flag and chooses between the updated
                    // and added messages. On success, the activity's callBackPressed is called.
                    Tools.showSnackBar(getView(), getString(event != null
                            ? R.string.txt_successfully_updated : R.string.txt_successfully_added), false);
                    ((BaseActivity) getActivity()).callBackPressed();
                } else if (response.body() != null) {
                    Tools.showSnackBar(getView(), response.body().getErrorMessage().toString(), true);
                } else {
                    Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<InsertUpdateEventAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    @Override
    protected String getHeaderIcon() {
        return null;
    }

    @Override
    protected String getHeaderName() {
        return "Add Event";
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    /**
     * Only the event is required; it is set by a real spinner choice.
     */
    public boolean validate() {
        // The id is null until a real event has been chosen, for example before the dropdown reply
        // arrives or when only "Not Selected" has been picked.
        if (insertUpdateRequestModel.getEventId() == null) {
            Tools.showSnackBar(getView(), "Please select event", true);
            return false;
        }
        return true;
    }
}
