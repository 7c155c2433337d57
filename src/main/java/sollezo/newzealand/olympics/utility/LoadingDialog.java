/*
 * Shows a non-cancelable dialog with a GIF drawn by Glide, and keeps the last one shown in a
 * static field so that callers can close it without holding a reference. showNew replaces any
 * dialog that is still added. dismissLast closes the dialog at once if it is resumed; otherwise it
 * sets a static flag, and onResume then dismisses the dialog.
 */
package sollezo.newzealand.olympics.utility;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;

import sollezo.newzealand.olympics.R;

public class LoadingDialog extends DialogFragment {

    /**
     * Shared by all instances. showNew sets it, and dismissLast clears it, as does onResume when
     * it dismisses this same dialog.
     */
    private static LoadingDialog mLastShowed;
    /**
     * Static, so a pending request is served by whichever LoadingDialog resumes next.
     */
    private static boolean dismissOnResume;
    private View mRootView;
    private ImageView logo;
    public final static String TAG_MANAGER = "loading";

    /**
     * Show new loading dialog
     */
    public static LoadingDialog showNew(FragmentManager fragmentManager) {
        // A previous dialog still shown is dismissed before mLastShowed is overwritten, so it is
        // not left on screen untracked.
        if (mLastShowed != null && mLastShowed.isAdded())
            mLastShowed.dismiss();
        mLastShowed = new LoadingDialog();
        mLastShowed.show(fragmentManager, TAG_MANAGER);
        return mLastShowed;
    }

    public static void dismissLast() {
        if (mLastShowed != null) {
            // A dialog that is not yet resumed is not dismissed here; the flag defers that to its
            // onResume.
            if (mLastShowed.isResumed()) {
                mLastShowed.dismiss();
                Log.d("MYLOG", "dismissLast: dismiss()");
            } else
                dismissOnResume = true;
        }
        // Cleared in both branches, so a repeated call does nothing and the deferred case relies
        // only on the flag.
        mLastShowed = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity());
        mRootView = getActivity().getLayoutInflater().inflate(R.layout.loading_screen, null);
        logo = mRootView.findViewById(R.id.logoTop);
        DrawableImageViewTarget gifImage = new DrawableImageViewTarget(logo);
        Glide.with(getContext()).load(R.raw.olympicrings).into(gifImage);
        adb.setView(mRootView);
        adb.setCancelable(false);
        // The fragment applies its own flag to the dialog, so it is set here too.
        setCancelable(false);
        return adb.create();
    }

    /**
     * logo is assigned only in onCreateDialog, so call this after the dialog is created; it turns
     * logo one full turn per 3500 ms at constant speed, endlessly.
     */
    public void setup() {
        setCancelable(false);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(logo, "rotation", 0f, 360f);
        rotation.setRepeatMode(ValueAnimator.RESTART);
        rotation.setRepeatCount(Animation.INFINITE);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(3500);
        rotation.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dismissOnResume) {
            dismissOnResume = false;
            dismiss();
            if (mLastShowed == this)
                mLastShowed = null;
        }
    }

}
