/*
 * Abstract base for support-library fragments that share one header layout. onCreateView inflates
 * the subclass layout. onViewCreated then stores the root, sets the header icon and title, and
 * wires the back and action ripple buttons. It then calls initializeViews before setListeners and
 * pads topView by the status bar height. Subclass layouts must therefore contain headerIcon,
 * screenName, backButton, actionButton and topView.
 */
package sollezo.newzealand.olympics.dashboard.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.BaseActivity;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.utility.Tools;

public abstract class BaseV4Fragment extends Fragment {


    /**
     * Null until onViewCreated runs, so findViewById and getRootLayoutView return nothing usable
     * before then.
     */
    private View rootLayoutView;

    protected abstract int getContentViewLayout();
    protected abstract String getHeaderIcon();
    protected abstract String getHeaderName();
    protected abstract void initializeViews();
    protected abstract void onSaveButtonClick();
    protected abstract void setListeners();

    @Override
    public void onViewCreated(View rootLayoutView, Bundle savedInstanceState) {
        super.onViewCreated(rootLayoutView, savedInstanceState);
        // Stored first because the header lookups and the subclass hooks below all go through
        // getRootLayoutView.
        this.rootLayoutView = rootLayoutView;

        ((OlymapicTextView)getRootLayoutView().findViewById(R.id.headerIcon)).setText(getHeaderIcon());
        ((TextView)getRootLayoutView().findViewById(R.id.screenName)).setText(getHeaderName());
        Toolbar mToolbar = (Toolbar) getRootLayoutView().findViewById(R.id.toolbar2);
        Tools.setAfterRippleClick(((RippleView)getRootLayoutView().findViewById(R.id.backButton)), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Tools.setAfterRippleClick(((RippleView)getRootLayoutView().findViewById(R.id.actionButton)), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveButtonClick();
            }
        });

        // Views are looked up before listeners are attached, so setListeners can rely on fields
        // set in initializeViews.
        initializeViews();
        setListeners();

        LinearLayout topLayout = ((LinearLayout)getRootLayoutView().findViewById(R.id.topView));
        topLayout.setPadding(0, getStatusBarHeight(), 0, 0);

    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimen. result then stays 0 and no
        // top padding is added.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
        {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected void onBackPressed() {
        getActivity().onBackPressed();
    }

    protected View findViewById(Integer resource) {
        return getRootLayoutView().findViewById(resource);
    }


    public BaseActivity getBaseActivity() {
        // The host activity must be a BaseActivity, or this cast throws.
        return ((BaseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned view to its
        // container.
        return inflater.inflate(getContentViewLayout(), null);
    }

    public View getRootLayoutView() {
        return rootLayoutView;
    }

}
