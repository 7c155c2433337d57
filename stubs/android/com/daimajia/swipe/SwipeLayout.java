/*
 * A small working stand-in for the SwipeLayout of the com.daimajia.swipe library, written for this
 * app from its callers (only the members they use).
 *
 * Layout convention: the bottom view (the actions shown on swipe) is a direct child placed first,
 * the surface view (the row content) is the last child. A row swipes left, by drag or fling, to
 * show its bottom view on the right edge. addDrag names the bottom view; without it the first
 * child is the bottom view. A tap that is no drag closes an open row, or clicks the list item.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom view waits under the surface. PullOut: it slides in beside it. */
    public enum ShowMode { LayDown, PullOut }

    /** The edge the bottom view is revealed from. */
    public enum DragEdge { Right }

    private ShowMode mShowMode = ShowMode.LayDown;
    private View mBottomView;
    private boolean mOpen;
    private float mOffset;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private float mDownX, mDownY, mStartOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void addDrag(DragEdge dragEdge, View child) {
        mBottomView = child;
        requestLayout();
    }

    public void open() {
        mOpen = true;
        setOffset(-getBottomWidth());
    }

    public void close() {
        mOpen = false;
        setOffset(0);
    }

    private View getBottomView() {
        if (mBottomView != null) {
            return mBottomView;
        }
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int getBottomWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    /** Moves the surface (and, in PullOut mode, the bottom view) to offset, 0 or negative. */
    private void setOffset(float offset) {
        mOffset = Math.max(-getBottomWidth(), Math.min(0, offset));
        View surface = getSurfaceView();
        View bottom = getBottomView();
        if (surface == null || bottom == null) {
            return;
        }
        surface.setTranslationX(mOffset);
        bottom.setTranslationX(mShowMode == ShowMode.PullOut ? mOffset : 0);
        // Hidden while closed, so a tap on the surface never lands on the actions below it.
        bottom.setVisibility(mOffset == 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView == null) {
            return;
        }
        // The bottom view sits at the right edge: inside it (LayDown) or just past it (PullOut).
        int width = bottomView.getMeasuredWidth();
        int edge = getWidth() - getPaddingRight();
        int viewLeft = mShowMode == ShowMode.PullOut ? edge : edge - width;
        bottomView.layout(viewLeft, bottomView.getTop(), viewLeft + width, bottomView.getBottom());
        setOffset(mDragging ? mOffset : (mOpen ? -width : 0));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                return checkDragStart(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endGesture();
                return false;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getBottomView() == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(ev);
                if (checkDragStart(ev)) {
                    setOffset(mStartOffset + ev.getX() - mDownX);
                }
                return true;
            case MotionEvent.ACTION_UP:
                trackVelocity(ev);
                if (mDragging) {
                    settle();
                } else if (mOpen) {
                    close();
                } else {
                    clickListItem();
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle();
                }
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mStartOffset = mOffset;
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(ev);
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker != null) {
            mVelocityTracker.addMovement(ev);
        }
    }

    /** A drag starts once the finger moved mostly sideways past the slop, in a way that can move the row. */
    private boolean checkDragStart(MotionEvent ev) {
        if (!mDragging) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            boolean movesRow = mOpen ? dx > 0 : dx < 0;
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && movesRow) {
                mDragging = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return mDragging;
    }

    /** On release a fling decides; otherwise the row opens when dragged past half of the bottom view. */
    private void settle() {
        float velocity = 0;
        if (mVelocityTracker != null) {
            mVelocityTracker.computeCurrentVelocity(1000);
            velocity = mVelocityTracker.getXVelocity();
        }
        mDragging = false;
        if (velocity < -mMinFlingVelocity) {
            open();
        } else if (velocity > mMinFlingVelocity) {
            close();
        } else if (-mOffset > getBottomWidth() / 2f) {
            open();
        } else {
            close();
        }
    }

    private void endGesture() {
        mDragging = false;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** The layout takes the row's touches, so a plain tap is handed to the list as an item click. */
    private void clickListItem() {
        ViewParent parent = getParent();
        while (parent instanceof View && !(parent instanceof AdapterView)) {
            parent = parent.getParent();
        }
        if (parent instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION) {
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
            }
        } else {
            performClick();
        }
    }
}
