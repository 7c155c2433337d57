/*
 * Robolectric tests for the static showNew and dismissLast of LoadingDialog, run against the
 * support FragmentManager of a real FragmentActivity. They check that the back key leaves a shown
 * dialog up, that a second showNew takes the place of the first, and that a dismissLast called
 * before the dialog comes up does not stop a later dismissLast from reaching the next dialog.
 * After each test, teardown dismisses whatever is left so no dialog carries over.
 */
package sollezo.newzealand.olympics.utility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets its own started activity
     * and manager.
     */
    private final FragmentManager manager = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();

    private static Dialog shown(LoadingDialog dialog) {
        // Runs the work queued on the main looper, so the dialog that showNew set up exists and is
        // showing before getDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog();
    }

    @After
    public void dismissLast() {
        LoadingDialog.dismissLast();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backDoesNotCancelIt() {
        Dialog dialog = shown(LoadingDialog.showNew(manager));
        // Back goes straight to the Dialog; isShowing still true means it was not cancelled.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aNewOneReplacesTheOneShown() {
        Dialog first = shown(LoadingDialog.showNew(manager));
        Dialog second = shown(LoadingDialog.showNew(manager));
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
    }

    /** Dismissed before it came up, then a new one: the new one can still be dismissed. */
    @Test
    public void dismissLastReachesTheOneShownAfterAnEarlyDismiss() {
        LoadingDialog.showNew(manager);
        // The looper has not idled yet, so this dismiss comes before the first dialog ever came
        // up.
        LoadingDialog.dismissLast();
        Dialog dialog = shown(LoadingDialog.showNew(manager));
        assertTrue(dialog.isShowing());
        // Calls the teardown directly because it also idles the looper, so the dismissal has run
        // before the assertion.
        dismissLast();
        assertFalse(dialog.isShowing());
    }
}
