/*
 * Abstract fragment behind the form screens, sharing one header layout: an icon, a title, a
 * coloured toolbar, a back button and a save button. onViewCreated fills the header from the
 * subclass's getters, then calls initializeViews and then setListeners. The fragment is itself a
 * TextWatcher, a checkbox listener and a spinner listener, so subclasses can register it on their
 * inputs, and each change sets isNewlyEdited. The back button checks that flag and asks before
 * discarding edits; the save button hides the keyboard and then calls onSaveButtonClick.
 */
package sollezo.newzealand.olympics.base;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.customUi.OlymapicTextView;
import sollezo.newzealand.olympics.dashboard.fragments.AdhocFragment;
import sollezo.newzealand.olympics.utility.Tools;

public abstract class BaseFragment extends Fragment implements TextWatcher, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

  protected abstract int getContentViewLayout();

  protected abstract void initializeViews();

  protected abstract void setListeners();

  protected abstract String getHeaderIcon();

  protected abstract String getHeaderName();

  protected abstract void onSaveButtonClick();

  protected abstract Integer getHeaderColor();

  /**
   * Null until onViewCreated runs, and findViewById and setHeaderColour depend on it.
   */
  private View rootLayoutView;
  Toolbar toolbar;
  /**
   * Set to true by the input callbacks below and never cleared in this class.
   */
  protected boolean isNewlyEdited = false;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootLayoutView = view;
    Fragment currentFragment = getBaseActivity().getFragmentManager().findFragmentById(R.id.frmContainer);
    // The check is on whatever fragment currently fills frmContainer, not on this one; with an
    // AdhocFragment there, getHeaderIcon is loaded as an image with Glide, otherwise it is set as
    // text on the OlymapicTextView.
    if (currentFragment != null && currentFragment instanceof AdhocFragment) {
      ((ImageView) rootLayoutView.findViewById(R.id.imageHeaderIcon)).setVisibility(View.VISIBLE);
      ((OlymapicTextView) rootLayoutView.findViewById(R.id.headerIcon)).setVisibility(View.GONE);
      // The not_found drawable shows while the image loads.
      Glide.with(getActivity())
              .load(getHeaderIcon())
              .apply(new RequestOptions().placeholder(R.drawable.not_found))
              .into((ImageView) rootLayoutView.findViewById(R.id.imageHeaderIcon));
    } else {
      ((OlymapicTextView) rootLayoutView.findViewById(R.id.headerIcon)).setVisibility(View.VISIBLE);
      ((OlymapicTextView) rootLayoutView.findViewById(R.id.headerIcon)).setText(getHeaderIcon());
    }
    ((TextView) rootLayoutView.findViewById(R.id.screenName)).setText(getHeaderName());
    toolbar = (Toolbar) rootLayoutView.findViewById(R.id.toolbar2);
    // The back button runs this fragment's onBackPressed, with its discard check, rather than the
    // activity's.
    Tools.setAfterRippleClick((RippleView) rootLayoutView.findViewById(R.id.backButton), new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        onBackPressed();
      }
    });
    // The keyboard is hidden before onSaveButtonClick runs.
    Tools.setAfterRippleClick((RippleView) rootLayoutView.findViewById(R.id.actionButton), new View.OnClickListener() {
      @Override
      public void onClick(View clickedView) {
        hideKeyboard();
        onSaveButtonClick();
      }
    });
    // Header colours are set before the subclass hooks run, and views are initialized before
    // setListeners attaches to them.
    setHeaderColour();
    initializeViews();
    setListeners();
    ((LinearLayout) rootLayoutView.findViewById(R.id.topView)).setPadding(0, getStatusBarHeight(), 0, 0);
  }

  /**
   * Looks up the platform "status_bar_height" dimension and returns 0 when it is absent; the
   * result pads topView so content starts below the translucent status bar that BaseActivity turns
   * on.
   */
  public int getStatusBarHeight() {
    int result = 0;
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  protected void onBackPressed() {
    //system back key
    Log.e("isNewlyEdited : ", isNewlyEdited + "");
    // With isNewlyEdited true, the dialog's Discard leaves through callBackPressed, which skips
    // BaseActivity's backButton click and so does not come back into this method; Cancel only
    // closes the dialog.
    if (isNewlyEdited || getActivity() == null) {
      new AlertDialog.Builder(getActivity())
          .setMessage("Are you sure you want to discard the changes?")
              .setPositiveButton("Discard", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  ((BaseActivity) getActivity()).callBackPressed();
                  dialog.dismiss();
                }
              })

              .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .show();
    } else {
      ((BaseActivity) getActivity()).callBackPressed();
    }
  }

  /**
   * Works only after onViewCreated, since it reads rootLayoutView; the Integer id is unboxed when
   * passed on.
   */
  protected View findViewById(Integer id) {
    return getRootLayoutView().findViewById(id);
  }

  public BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflating with a null parent means the root's layout params from XML are not resolved
    // against the container.
    return inflater.inflate(getContentViewLayout(), null);
  }

  public View getRootLayoutView() {
    return rootLayoutView;
  }

  private void hideKeyboard() {
    // Only hide when a view has focus
    View view = getActivity().getCurrentFocus();
    // getCurrentFocus returns null when no view has focus, and then nothing is hidden.
    if (view != null) {
      InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  private void setHeaderColour() {
    Integer statusBarColor = R.color.statusbar_personal_info;
    // getHeaderColor must not return null, because the switch unboxes it. Mapping: personal_info
    // gives statusbar_personal_info, team_other_information reuses the same colour, my_member
    // gives statusbar_my_team, and any other value gives statusbar_team_agreement, so the starting
    // value is always replaced.
    switch (getHeaderColor()) {
      case R.color.dashboard_personal_info:
        statusBarColor = R.color.statusbar_personal_info;
        break;
      case R.color.dashboard_team_other_information:
        statusBarColor = R.color.dashboard_team_other_information;
        break;
      case R.color.dashboard_my_member:
        statusBarColor = R.color.statusbar_my_team;
        break;
      default:
        statusBarColor = R.color.statusbar_team_agreement;
    }

    // topView, the strip behind the status bar, gets the mapped colour, while the toolbar gets the
    // header colour itself.
    findViewById(R.id.topView).setBackgroundColor((ContextCompat.getColor(getActivity(), statusBarColor)));
    findViewById(R.id.toolbar2).setBackgroundColor(ContextCompat.getColor(getActivity(), getHeaderColor()));
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    Log.e("Edit text change>>", "true");
    // onTextChanged also fires for a programmatic setText, so filling a field after this watcher
    // is attached marks the form edited.
    isNewlyEdited = true;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    Log.e("cb onCheckedChanged>>", "true");
    // This also fires for setChecked calls made in code, with the same effect on the flag.
    isNewlyEdited = true;
  }

  @Override
  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    Log.e("Spnner onItemSelected>>", "true");
    // A Spinner also reports its first selection after layout without any user action, which sets
    // the flag as well.
    isNewlyEdited = true;
  }

  @Override
  public void onNothingSelected(AdapterView<?> parent) {
  }
}
