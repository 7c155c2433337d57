/*
 * Shows the user's team as a list and filters it from a drawer of name and drop-down criteria.
 * initializeViews finds the views and at once requests team details through Retrofit. A successful
 * reply goes to setUpUi, which keeps the full list in teamLists, shows it and fills the five
 * spinners from the reply's drop-down lists. The apply button runs searchList, which builds a
 * probe member from the criteria, keeps only the members equal to it and shows that subset. The
 * header action button opens and closes the drawer.
 */
package sollezo.newzealand.olympics.teamMemeber;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.List;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.api.IWebServices;
import sollezo.newzealand.olympics.base.BaseFragment;
import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalDataCommon;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.DrpAdminGroup;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.DrpFunction;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.DrpSelectionStatu;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.DrpSportDiscipline;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.DrpTeam;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.GetTeamMemberDetail;
import sollezo.newzealand.olympics.domainmodels.responsemodel.teamMember.LstMyTeamList;
import sollezo.newzealand.olympics.services.ApiService;
import sollezo.newzealand.olympics.utility.PreferenceManager;
import sollezo.newzealand.olympics.utility.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamMemberFragment extends BaseFragment {

    private DrawerLayout drawerLayout;

    private ListView teamListView;

    private ActionBarDrawerToggle mDrawerToggle;

    private RippleView actionButton;

    //Spinner
    private Spinner teamGroupSpinner;
    private Spinner teamSportsSpinner;
    private Spinner teamSpinner;
    private Spinner selectionStatusSpinner;
    private Spinner functionSpinner;

    /**
     * Full list from the last successful reply; it stays null until then, and searchList checks
     * for that.
     */
    private List<LstMyTeamList> teamLists;

    /**
     * The subset last built; after setUpUi it is the same object as teamLists, and searchList
     * replaces it with a new list.
     */
    private List<LstMyTeamList> filterList;

    private TextView textView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_team_member;
    }

    @Override
    protected Integer getHeaderColor() {
        return R.color.dashboard_my_member;
    }

    @Override
    protected String getHeaderIcon() {
        return getString(R.string.my_team);
    }

    @Override
    protected String getHeaderName() {
        return "My Team";
    }

    @Override
    protected void onSaveButtonClick() {
        // Serves as the header action: opens the filter drawer from the end edge, or closes it if
        // it is already open.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawers();
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }


    /**
     * The views must be found before callWebService starts, because its callbacks fill them.
     */
    @Override
    protected void initializeViews() {

        teamListView = (ListView) findViewById(R.id.teamMemberLst);
        drawerLayout = (DrawerLayout) findViewById(R.id.TeamSearchDrawerLayout);

        teamGroupSpinner = (Spinner) findViewById(R.id.teamGroup);
        teamSportsSpinner = (Spinner) findViewById(R.id.teamSports);
        teamSpinner = (Spinner) findViewById(R.id.teamTeam);
        selectionStatusSpinner = (Spinner) findViewById(R.id.teamSelectionStatus);
        functionSpinner = (Spinner) findViewById(R.id.teamFunction);

        callWebService();
    }

    @Override
    protected void setListeners() {

        // Each override only calls super, so the toggle keeps the library's default behaviour.
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };


        // Apply runs the filter with whatever criteria the drawer holds at that moment.
        findViewById(R.id.applyButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchList();
            }
        });

    }

    /**
     * teamLists is set only after a successful response that has a list; until then filtering
     * does nothing.
     */
    private void searchList() {
        if (teamLists == null)
            return;
        EditText edtTeamName = (EditText) findViewById(R.id.edtTeamName);
        // The probe holds the criteria: any spinner left at its first entry gives a null field,
        // and the name is the raw text, which is empty if nothing was typed. Whether a member
        // matches is decided entirely by LstMyTeamList.equals.
        LstMyTeamList probe = new LstMyTeamList();
        Log.e(" edt team name", " team name value " + edtTeamName.getText().toString());
        probe.setName(edtTeamName.getText().toString());
        probe.setAdminGroup(getSpinnerValue(teamGroupSpinner));
        probe.setSport(getSpinnerValue(teamSportsSpinner));
        probe.setTeam(getSpinnerValue(teamSpinner));
        probe.setSelectionStatus(getSpinnerValue(selectionStatusSpinner));
        probe.setFunction(getSpinnerValue(functionSpinner));

        // A new list on each run, so filters never stack; every search starts again from the full
        // teamLists.
        filterList = new ArrayList<>();

        for (LstMyTeamList listMyTeam : teamLists) {
            if (listMyTeam.equals(probe)) {
                filterList.add(listMyTeam);
            }
        }

        // getActivity is null once the fragment is detached, and the adapter needs a context.
        if (getActivity() != null) {
            teamListView.setAdapter(new TeamMemberAdapter(getActivity(), filterList));
        }

        // The empty adapter is already set by this point, so the list goes blank and the message
        // explains why.
        if (filterList.size() <= 0) {
            Tools.showSnackBar(findViewById(R.id.teamMemberActivity), "NO Result found", true);
        }

        // The drawer closes after every search, so the filtered list is visible.
        drawerLayout.closeDrawers();
    }

    /**
     * Position 0 counts as no choice and yields null. For example, with entries X and Y, picking Y
     * returns "Y" and picking X returns null. The text comes from the selected row view, which
     * setSpinner's simple_list_item_1 layout makes a TextView.
     */
    private String getSpinnerValue(Spinner spinner) {
        if (spinner == null) return null;
        if (spinner.getSelectedItemPosition() == 0) return null;
        return ((TextView) spinner.getSelectedView()).getText().toString();
    }

    private void callWebService() {
        // Both callbacks hide this progress indicator before their isAdded check, so it is
        // dismissed even if the screen has already gone.
        Tools.showProgress(getActivity());
        IWebServices iWebServices = ApiService.getInstance().call();
        GetPersonalDataCommon getPersonalDataCommon = new GetPersonalDataCommon();

        Log.e("user id ", " user id " + PreferenceManager.getInstance().getIntValue("User Id "));
        getPersonalDataCommon.setUserID(1);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers the
        // callbacks on the main thread, so the callbacks can touch views.
        Call<GetTeamMemberDetail> getTeamMemberDetailCall = iWebServices.getTeamMemberDetailCall(getPersonalDataCommon);
        getTeamMemberDetailCall.enqueue(new Callback<GetTeamMemberDetail>() {
            @Override
            public void onResponse(Call<GetTeamMemberDetail> call, Response<GetTeamMemberDetail> response) {
                Tools.hideProgress();
                // The answer can arrive after the user has left the screen.
                if (!isAdded()) return;
                // Success needs an HTTP 2xx code, a parsed body and a true status flag in that
                // body; every other case shows an error.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    //Response success
                    setUpUi(response.body());

                } else {
                    // An unsuccessful response has no body, so fall back to the generic error text
                    Tools.showSnackBar(findViewById(R.id.teamMemberActivity),
                            response.body() != null ? (String) response.body().getErrorMessage() : getString(R.string.error_masg), true);
                    //TODO Handle error in correct way.
                }
            }

            @Override
            public void onFailure(Call<GetTeamMemberDetail> call, Throwable t) {
                Tools.hideProgress();
                Log.e("Error", "" + t.getLocalizedMessage());
                if (!isAdded()) return;
                // The fragment's root view anchors the snackbar here.
                Tools.showSnackBar(getView(), getString(R.string.error_masg), true);
            }
        });
    }

    /**
     * The closed spinner uses simple_list_item_1 and the open list uses
     * simple_dropdown_item_1line.
     */
    private void setSpinner(Spinner spinner, List<String> list) {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, list);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Fills the list and the five filter spinners from one reply; the spinners are filled whether
     * or not the member list is present.
     */
    private void setUpUi(GetTeamMemberDetail body) {
        if (body.getLstMyTeamList() != null) {
            teamLists = body.getLstMyTeamList();
            // Points to the same list instead of copying it, so both fields refer to the server's
            // list until the next search.
            filterList = teamLists;
            teamListView.setAdapter(new TeamMemberAdapter(getActivity(), teamLists));
        } else {
            Tools.showSnackBar(findViewById(R.id.teamMemberActivity), "No Records Found", true);
        }

        // A present but empty list gets its own message, separate from the missing-list case
        // above.
        if (body.getLstMyTeamList()!=null && body.getLstMyTeamList().size() < 1) {
            Tools.showSnackBar(findViewById(R.id.teamMemberActivity), "NO team member detail", true);
        }

        // Each drop-down keeps the server's order, so its first value sits at position 0, which
        // getSpinnerValue treats as no filter.
        List<String> strings = new ArrayList<>();
        for (DrpAdminGroup item : body.getDrpAdminGroup()) {
            strings.add(item.getValue());
        }
        setSpinner(teamGroupSpinner, strings);

        List<String> sportStrings = new ArrayList<>();
        for (DrpSportDiscipline sport : body.getDrpSportDiscipline()) {
            sportStrings.add(sport.getValue());
        }
        setSpinner(teamSportsSpinner, sportStrings);

        List<String> teamStrings = new ArrayList<>();
        for (DrpTeam team : body.getDrpTeam()) {
            teamStrings.add(team.getValue());
        }
        setSpinner(teamSpinner, teamStrings);

        List<String> statusStrings = new ArrayList<>();
        for (DrpSelectionStatu status : body.getDrpSelectionStatus()) {
            statusStrings.add(status.getValue());
        }
        setSpinner(selectionStatusSpinner, statusStrings);

        List<String> functionStrings = new ArrayList<>();
        for (DrpFunction function : body.getDrpFunction()) {
            functionStrings.add(function.getValue());
        }
        setSpinner(functionSpinner, functionStrings);
    }


}
