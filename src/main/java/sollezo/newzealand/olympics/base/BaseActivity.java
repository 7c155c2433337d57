/*
 * Abstract activity that the app's screens extend. Subclasses supply the layout, an optional theme
 * and optional transition animations. onCreate applies the theme, sets the content view, makes the
 * status bar translucent and then calls initializeViews. Every context is wrapped by Typekit so
 * the registered fonts apply. A back press is routed through a "backButton" view when the layout
 * has one, which lets a fragment's own back logic run first.
 */
package sollezo.newzealand.olympics.base;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.WindowManager;

import com.tsengvn.typekit.TypekitContextWrapper;

import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.base.helpers.TransitionAnimValues;

public abstract class BaseActivity extends AppCompatActivity {

  protected abstract int getContentView();

  protected abstract void initializeViews();

  protected abstract void setListener();

  protected abstract boolean isCustomThemeNeeded();

  protected abstract void setCustomTheme();

  protected abstract boolean isEntryExitAnimNeeded();

  protected abstract TransitionAnimValues getTransitionAnimations();

  /**
   * Wrapping the base context here, before any view is inflated, is what lets Typekit's registered
   * fonts reach every view.
   */
  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(TypekitContextWrapper.wrap(newBase));
  }

  /**
   * The theme is applied before setContentView so the inflated layout picks up its attributes;
   * initializeViews comes last so the views it looks up already exist.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isCustomThemeNeeded()) setCustomTheme();
    setContentView(getContentView());
    setStatusBarTranslucent(true);
    initializeViews();
  }

  /**
   * The animation pair is applied after startActivity and only when both the flag and a non-null
   * TransitionAnimValues are present.
   */
  public void startActivityAnimated(Intent intent) {
    startActivity(intent);
    if (isEntryExitAnimNeeded() && getTransitionAnimations() != null) {
      overridePendingTransition(getTransitionAnimations().getInAnim(),
          getTransitionAnimations().getOutAnim());
    }
  }

  /**
   * Sets whether the status bar should be translucent or not.
   */
  protected void setStatusBarTranslucent(boolean makeTranslucent) {
    if (makeTranslucent) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    } else {
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  /**
   * Both branches call super with the same pair; the animated branch also adds
   * FLAG_ACTIVITY_NO_ANIMATION to this activity's own launch intent from getIntent, not to the
   * intent being started.
   */
  @Override public void overridePendingTransition(int enterAnim, int exitAnim) {
    if (isEntryExitAnimNeeded()) {
      getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      super.overridePendingTransition(enterAnim, exitAnim);
    } else {
      super.overridePendingTransition(enterAnim, exitAnim);
    }
  }

  /**
   * Goes straight to the framework back behaviour and skips the override below; BaseFragment uses
   * it so that leaving a screen does not click backButton again and loop.
   */
  public void callBackPressed(){
    super.onBackPressed();
  }

  @Override
  public void onBackPressed() {

    // When the layout has a backButton, performClick hands the decision to that button's listener,
    // which may show a discard dialog instead of leaving.
    if (findViewById(R.id.backButton) != null) {
      Log.e("onBackPressed : ", "back btn");
      findViewById(R.id.backButton).performClick();
    } else {
      Log.e("onBackPressed : ", "super");
      super.onBackPressed();
    }
    // Runs after either branch, even when the click only opened a dialog and nothing was popped.
    if (isEntryExitAnimNeeded() && getTransitionAnimations() != null ) {
      overridePendingTransition(getTransitionAnimations().getBackInAnim(),
              getTransitionAnimations().getBackOutAnim());
    }
  }

  /**
   * A null backStack name commits the replace without adding it to the back stack.
   */
  public void loadFragment(int id, Fragment frag, String backStack) {
    Fragment currentFragment = getFragmentManager().findFragmentById(id);
    // Only the class is compared, so a new instance of the class already shown, even with
    // different arguments, is ignored.
    if (null == currentFragment || currentFragment.getClass() != frag.getClass()) {
      FragmentTransaction ft = getFragmentManager().beginTransaction().replace(id, frag);
      if (backStack != null) {
        ft.addToBackStack(backStack);
      }
      ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
      // Enter fades in and pop-exit fades out; exit and pop-enter use 0, meaning no animation.
      ft.setCustomAnimations(android.R.animator.fade_in, 0, 0, android.R.animator.fade_out);
      ft.show(frag);
      ft.commit();
    }
  }

}
