/*
 * A small working stand-in for the EasyDialog of the com.michael.easydialog library, written for
 * this app from its callers (only the members they use).
 *
 * A full-screen transparent Dialog: the outside colour fills the screen and the given layout sits
 * in a coloured box next to the anchor view. Gravity: 0 above the anchor, 1 below, 2 left of it,
 * 3 right of it. Translation direction: 0 along x, 1 along y. The show animations run when shown,
 * the dismiss animations before the dialog closes.
 */
package com.michael.easydialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class EasyDialog {

    public interface OnEasyDialogDismissed {
        void onDismissed();
    }

    private static final int GRAVITY_TOP = 0;
    private static final int GRAVITY_BOTTOM = 1;
    private static final int GRAVITY_LEFT = 2;

    private final Dialog mDialog;
    private final FrameLayout mOutside;
    private final FrameLayout mContent;
    private View mAnchor;
    private int mGravity = GRAVITY_BOTTOM;
    private boolean mMatchParent;
    private boolean mTouchOutsideDismiss = true;
    private final List<Animator> mShowAnimators = new ArrayList<>();
    private final List<Animator> mDismissAnimators = new ArrayList<>();
    private OnEasyDialogDismissed mOnDismissed;

    public EasyDialog(Context context) {
        mDialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mContent = new FrameLayout(context);
        // Clickable, so a tap inside the box never counts as a tap outside.
        mContent.setClickable(true);
        mOutside = new FrameLayout(context) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                placeContent();
            }
        };
        mOutside.addView(mContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mOutside.setOnClickListener(v -> {
            if (mTouchOutsideDismiss) {
                dismiss();
            }
        });
        mDialog.setContentView(mOutside);
        mDialog.setOnDismissListener(dialog -> {
            if (mOnDismissed != null) {
                mOnDismissed.onDismissed();
            }
        });
    }

    public EasyDialog setLayout(View layout) {
        mContent.removeAllViews();
        mContent.addView(layout);
        return this;
    }

    public EasyDialog setBackgroundColor(int color) {
        mContent.setBackgroundColor(color);
        return this;
    }

    public EasyDialog setLocationByAttachedView(View attachedView) {
        mAnchor = attachedView;
        return this;
    }

    public EasyDialog setGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public EasyDialog setAnimationTranslationShow(int direction, int duration, float... values) {
        mShowAnimators.add(translation(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationAlphaShow(int duration, float... values) {
        mShowAnimators.add(ObjectAnimator.ofFloat(mContent, View.ALPHA, values).setDuration(duration));
        return this;
    }

    public EasyDialog setAnimationTranslationDismiss(int direction, int duration, float... values) {
        mDismissAnimators.add(translation(direction, duration, values));
        return this;
    }

    public EasyDialog setAnimationAlphaDismiss(int duration, float... values) {
        mDismissAnimators.add(ObjectAnimator.ofFloat(mContent, View.ALPHA, values).setDuration(duration));
        return this;
    }

    public EasyDialog setTouchOutsideDismiss(boolean touchOutsideDismiss) {
        mTouchOutsideDismiss = touchOutsideDismiss;
        return this;
    }

    /** The box takes the full width of the screen less the left and right margins. */
    public EasyDialog setMatchParent(boolean matchParent) {
        mMatchParent = matchParent;
        mContent.getLayoutParams().width = matchParent
                ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        return this;
    }

    public EasyDialog setMarginLeftAndRight(int left, int right) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContent.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        return this;
    }

    public EasyDialog setOutsideColor(int color) {
        mOutside.setBackgroundColor(color);
        return this;
    }

    public void setOnEasyDialogDismissed(OnEasyDialogDismissed onEasyDialogDismissed) {
        mOnDismissed = onEasyDialogDismissed;
    }

    public EasyDialog show() {
        mDialog.show();
        AnimatorSet set = new AnimatorSet();
        set.playTogether(mShowAnimators);
        set.start();
        return this;
    }

    public void dismiss() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(mDismissAnimators);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The screen may have closed meanwhile, taking the dialog's window with it.
                if (mDialog.isShowing() && mDialog.getWindow().getDecorView().isAttachedToWindow()) {
                    mDialog.dismiss();
                }
            }
        });
        set.start();
    }

    private Animator translation(int direction, int duration, float... values) {
        return ObjectAnimator.ofFloat(mContent, direction == 0 ? View.TRANSLATION_X : View.TRANSLATION_Y, values)
                .setDuration(duration);
    }

    /** Puts the box beside the anchor, kept on the screen. */
    private void placeContent() {
        if (mAnchor == null) {
            return;
        }
        int[] outside = new int[2];
        int[] anchor = new int[2];
        mOutside.getLocationOnScreen(outside);
        mAnchor.getLocationOnScreen(anchor);
        int anchorLeft = anchor[0] - outside[0];
        int anchorTop = anchor[1] - outside[1];
        int width = mContent.getWidth();
        int height = mContent.getHeight();

        int left;
        int top;
        if (mGravity == GRAVITY_TOP || mGravity == GRAVITY_BOTTOM) {
            top = mGravity == GRAVITY_TOP ? anchorTop - height : anchorTop + mAnchor.getHeight();
            left = mMatchParent ? mContent.getLeft() : anchorLeft + (mAnchor.getWidth() - width) / 2;
        } else {
            left = mGravity == GRAVITY_LEFT ? anchorLeft - width : anchorLeft + mAnchor.getWidth();
            top = anchorTop + (mAnchor.getHeight() - height) / 2;
        }
        left = Math.max(0, Math.min(left, mOutside.getWidth() - width));
        top = Math.max(0, Math.min(top, mOutside.getHeight() - height));
        mContent.layout(left, top, left + width, top + height);
    }
}
