/*
 * A small working stand-in for the MaterialMenuDrawable of the com.balysv.materialmenu library,
 * written for this app from its callers (only the members they use).
 *
 * Draws a menu icon: three bars (BURGER) that turn into a cross (X). animateState moves from the
 * shown state to the given one.
 */
package com.balysv.materialmenu;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class MaterialMenuDrawable extends Drawable {

    public enum IconState { BURGER, X }

    private static final long ANIMATION_DURATION = 300;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0 shows the burger, 1 the cross. */
    private float mTransformation;
    private ValueAnimator mAnimator;

    public MaterialMenuDrawable(int color) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void animateState(IconState state) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mTransformation, state == IconState.X ? 1f : 0f);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mTransformation = (float) animation.getAnimatedValue();
            invalidateSelf();
        });
        mAnimator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float size = Math.min(bounds.width(), bounds.height()) * 0.6f;
        float half = size / 2f;
        float gap = size / 3f;
        float t = mTransformation;
        mPaint.setStrokeWidth(size / 10f);
        int alpha = mPaint.getAlpha();

        // Top and bottom bars meet in the middle and turn to the two diagonals of the cross.
        drawBar(canvas, bounds, -gap * (1 - t), 45 * t, half);
        drawBar(canvas, bounds, gap * (1 - t), -45 * t, half);
        // The middle bar fades out.
        mPaint.setAlpha((int) (alpha * (1 - t)));
        drawBar(canvas, bounds, 0, 0, half);
        mPaint.setAlpha(alpha);
    }

    private void drawBar(Canvas canvas, Rect bounds, float dy, float degrees, float half) {
        canvas.save();
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY() + dy);
        canvas.rotate(degrees);
        canvas.drawLine(-half, 0, half, 0, mPaint);
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
