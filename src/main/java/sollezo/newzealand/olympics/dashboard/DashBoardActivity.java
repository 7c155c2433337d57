/*
 * The dashboard screen built on BaseActivity: it supplies the activity_dash_board layout and, when
 * views are initialized, loads a new DashBoardFragment into the frmContainer frame. It opts out of
 * entry and exit animations and custom theming, returns null for transition values and leaves the
 * listener and theme hooks empty.
 */
package sollezo.newzealand.olympics.dashboard;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.base.helpers.TransitionAnimValues;
import sollezo.newzealand.olympics.dashboard.fragments.DashBoardFragment;

public class DashBoardActivity extends BaseActivity {

    @Override
    protected boolean isEntryExitAnimNeeded() {
        return false;
    }

    @Override
    protected void initializeViews() {
        loadFragment(R.id.frmContainer, new DashBoardFragment(), null);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dash_board;
    }

    @Override
    protected TransitionAnimValues getTransitionAnimations() {
        // No animation values are supplied here.
        return null;
    }

    @Override
    protected boolean isCustomThemeNeeded() {
        return false;
    }

    @Override
    protected void setCustomTheme() {

    }
}
