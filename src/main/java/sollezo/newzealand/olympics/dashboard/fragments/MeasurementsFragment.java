/*
 * Shows and edits body measurements, sending a personal-detail flag that is false when the
 * isMyTeamMember argument is true. initializeViews finds the views, wires the date picker and
 * calls callWebServices. Its response fills updatedList and lets setUpUi inflate one labelled edit
 * field and one date row per measurement. Each edit field's watcher writes the typed value into
 * its measurement and keeps it in updatedList. onSaveButtonClick sends that list with the chosen
 * date. setListeners ties an end-side drawer to the menu icon and to the linSlideMe tab.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialmenu.MaterialMenu;
import com.balysv.materialmenu.MaterialMenuDrawable;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.customUi.TextDrawable;
import sollezo.newzealand.olympics.customUi.TouchImageView;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetMeasurementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.InsertUpdateMeasurementAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetMeasurementAccrDetails.GetMeasurementAccrDetails;
import sollezo.newzealand.olympics.domainmodels.responsemodel.GetMeasurementAccrDetails.LstMeasurement;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeasurementsFragment extends BaseFragment {
    private LayoutInflater inflater;
    private LinearLayout editTextContainer;
    private LinearLayout textViewContainer;
    private ArrayList<LstMeasurement> measurements;
    private DrawerLayout drawerLayout;
    private Button btnSlideMe;
    private LinearLayout linSlideMe;
    private ActionBarDrawerToggle mDrawerToggle;
    private MaterialMenu materialMenuView;
    private ImageView mesurmentImage;
    private WebView measurementInfoWebView;
    @Override
    protected void setListeners() {
        // Relies on initializeViews having already assigned drawerLayout, linSlideMe and
        // materialMenuView. The toggle animates the menu icon to X when the drawer opens and back
        // to the burger when it closes.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                materialMenuView.animateState(MaterialMenuDrawable.IconState.X);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                materialMenuView.animateState(MaterialMenuDrawable.IconState.BURGER);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Moves the tab in step with the drawer. A 300 px drawer at slideOffset 0.5 gives
                // -150, shifting linSlideMe 150 px left; when the drawer is fully open, the tab
                // shifts by the whole drawer width.
                float moveFactor = (drawerView.getWidth() * -slideOffset);
                linSlideMe.setTranslationX(moveFactor);
            }
        };

        drawerLayout.setDrawerListener(mDrawerToggle);
        linSlideMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same tab both opens and closes the end-side drawer, depending on its current
                // state.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
    }

    @Override
    protected void onSaveButtonClick() {
        // A measurement date is required. With none chosen, an alert is shown, the field is
        // flagged with an error and focused, and no request is sent.
        if (TextUtils.isEmpty(dateMeasured.getText().toString())) {
            Tools.getAlertDialog(getActivity(), "Date of Measurement", "Please select Date for Measurement", "Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();

                }
            }, null, null, true);
            dateMeasured.setError("Please select date");
            dateMeasured.requestFocus();
            return;
        }
        Tools.showProgress(getActivity());
        for (LstMeasurement lstMeasurement : updatedList) {
            Log.e("LIST ", new Gson().toJson(lstMeasurement));
        }


        InsertUpdateMeasurementAccrDetailsRequestModel model = new InsertUpdateMeasurementAccrDetailsRequestModel();

        IWebServices services = ApiService.getInstance().call();
        // The user and contact ids come from stored preferences under the same keys the load
        // request in callWebServices uses.
        model.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
        model.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        // The save request carries the same flag as the load: a team member's data is not personal
        // detail.
        model.setIsPersonalDetail(!getArguments().getBoolean("isMyTeamMember"));
        // updatedList holds the loaded measurements, with any edits written into them by the text
        // watchers added in setUpView.
        model.setLstMeasurement(updatedList);
        model.setDateMeasured(dateMeasured.getText().toString());

        services.insertUpdateMeasurement(model).enqueue(new Callback<GetMeasurementAccrDetails>() {
            @Override
            public void onResponse(Call<GetMeasurementAccrDetails> call, Response<GetMeasurementAccrDetails> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                // On success the screen is closed first, and the confirmation is then shown on the
                // root layout view.
                if (response.body() != null && response.body().getStatus()) {
                    ((BaseActivity) getActivity()).callBackPressed();
                    Tools.showSnackBar(getRootLayoutView(), getString(R.string.txt_successfully_updated), false);
                } else {
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetMeasurementAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    TextView dateMeasured;
    private List<LstMeasurement> updatedList;

    @Override
    protected void initializeViews() {

        measurementInfoWebView = (WebView) findViewById(R.id.textView3);

        // Created before callWebServices runs, because the response handler adds the loaded
        // measurements into it.
        updatedList = new ArrayList<>();

        linSlideMe = (LinearLayout) findViewById(R.id.linSlideMe);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        inflater = LayoutInflater.from(getActivity());

        materialMenuView = (MaterialMenu) findViewById(R.id.materialMenuView);

        editTextContainer = (LinearLayout) findViewById(R.id.editTextContainer);
        textViewContainer = (LinearLayout) findViewById(R.id.textViewContainer);

        mesurmentImage = (ImageView) findViewById(R.id.nevigation_drawer);
        dateMeasured = (TextView) findViewById(R.id.dateMeasured);
        dateMeasured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar now = Calendar.getInstance();
                // The picker opens on today's date. monthOfYear is zero-based, hence the plus one
                // when the text is built.
                DatePickerDialog datepickerdialog = com.wdullaer.materialdatetimepicker.date.DatePickerDialog.newInstance((dialog, year, monthOfYear, dayOfMonth) -> {
                    String date;

                    // Zero-pads day and month to two digits. Day 5 with monthOfYear 2 gives 05/03
                    // then a slash and the year; day 12 with monthOfYear 10 gives 12/11 then a
                    // slash and the year.
                    if ((monthOfYear + 1) <= 9) {
                        if(dayOfMonth<=9) {
                             date= "0" + dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                        }else{

                            date= dayOfMonth + "/0" + (monthOfYear + 1) + "/" + year;
                        }
                    } else {
                        if (dayOfMonth <= 9) {
                            date= "0" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        } else {
                            date = dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                        }
                    }
                    dateMeasured.setText(date);
                }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
                datepickerdialog.show(getFragmentManager(), "Datepickerdialog");

            }
        });

        // Loading starts only after every view used by the response handler and setUpUi has been
        // found.
        callWebServices();

    }

    private void callWebServices() {
        Tools.showProgress(getActivity());
        IWebServices services = ApiService.getInstance().call();
        GetMeasurementAccrDetailsRequestModel model = new GetMeasurementAccrDetailsRequestModel();
        // The request is marked as personal detail only when the isMyTeamMember argument is false.
        model.setIsPersonalDetail(!getArguments().getBoolean("isMyTeamMember"));
        model.setUserID(PreferenceManager.getInstance().getIntValue("User Id "));
        model.setContactID(PreferenceManager.getInstance().getIntValue("contact_id"));
        Log.e("Request",new Gson().toJson(model));
        services.getMeasurementAccrDetails(model).enqueue(new Callback<GetMeasurementAccrDetails>() {
            @Override
            public void onResponse(Call<GetMeasurementAccrDetails> call, Response<GetMeasurementAccrDetails> response) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Log.e("Response",new Gson().toJson(response.body()));
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    // HTML guide text is shown in the web view when present; an empty value hides
                    // the view instead of leaving a blank area.
                    if (!TextUtils.isEmpty(response.body().getMeasurementInfo())) {
                        measurementInfoWebView.setVisibility(View.VISIBLE);
                        measurementInfoWebView.loadData(response.body().getMeasurementInfo(), "text/html", "UTF-8");
                    } else {
                        measurementInfoWebView.setVisibility(View.GONE);
                    }
                    // The loaded items are copied into updatedList, so the save sends every
                    // measurement, edited or not.
                    updatedList.addAll(response.body().getLstMeasurement());
                    setUpUi(response.body());
                } else {
                    Tools.showSnackBar(getView(), response.body() != null
                            ? response.body().getErrorMessage().toString() : getString(R.string.error_masg), true);
                }
            }

            @Override
            public void onFailure(Call<GetMeasurementAccrDetails> call, Throwable t) {
                Tools.hideProgress();
                if (!isAdded()) return;
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    GetMeasurementAccrDetails response;

    /**
     * Keeps the response and inflates a row per measurement; an empty list instead shows a
     * snackbar that stays until acted on. The image is loaded only when a URL is present. Tapping
     * it opens a transparent dialog whose TouchImageView loads the same URL.
     */
    private void setUpUi(GetMeasurementAccrDetails body) {
        response = body;
        measurements = (ArrayList<LstMeasurement>) body.getLstMeasurement();
        if (body.getLstMeasurement().size() > 0) {
            for (LstMeasurement measurement : body.getLstMeasurement()) {
                setUpView(measurement);
            }
        } else {
            Tools.showSnackBar(getView(), "You have not added any Measurements", true, "ok", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }, Snackbar.LENGTH_INDEFINITE);
        }

        if (!TextUtils.isEmpty(body.getMeasurementImageUrl()))
            Glide.with(getActivity()).load(body.getMeasurementImageUrl()).into(mesurmentImage);

        mesurmentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Dialog dialog = new Dialog(getActivity());
                dialog.setContentView(R.layout.layout_measurement_image);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TouchImageView img = (TouchImageView) dialog.findViewById(R.id.img);
                Glide.with(getActivity()).load(body.getMeasurementImageUrl()).into(img);
                dialog.show();
            }
        });
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_personal_info;
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.measurement_icon);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.fragment_mesurements;
    }

    @Override
    protected String getHeaderName() {
        return getResources().getString(R.string.txt_measurement);
    }

    private void setUpView(LstMeasurement measurement) {


        View v = inflater.inflate(R.layout.row_edit_text, null);

        EditText view = (EditText) v.findViewById(R.id.editText);

        String units = measurement.getUnits();

        TextInputLayout t = (TextInputLayout) v.findViewById(R.id.tIp);

        t.setHint(measurement.getMeasurementName());
        view.setText(measurement.getMeasurementValue());
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, new TextDrawable(units, getActivity()), null);

        // Padding grows with the unit label: a two-character unit such as kg gives 20.
        view.setCompoundDrawablePadding(units.length() * 10);
        // Both the row and the edit field carry the measurement id, tying each field to its
        // record.
        v.setId(measurement.getMeasurementId());

        view.setTag(measurement.getMeasurementId());
        view.addTextChangedListener(this);

        editTextContainer.addView(v);

        // On each change the text is written into the captured measurement. One matching entry is
        // then removed from updatedList and the measurement is appended, so the saved list carries
        // the latest typed value.
        view.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                LstMeasurement newitem = measurement;
                updatedList.remove(measurement);
                newitem.setMeasurementValue(s.toString());
                updatedList.add(newitem);
                for (LstMeasurement lstMeasurement : updatedList) {
                    Log.e("LIST ", new Gson().toJson(lstMeasurement));

                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });

        // A matching row in textViewContainer shows the date stored with this measurement.
        View view1 = inflater.inflate(R.layout.row_date_picker, null);

        ((AppCompatEditText) view1.findViewById(R.id.textViewRowDatePicker)).setText(measurement.getDateMeasured());
        textViewContainer.addView(view1);

    }


}
