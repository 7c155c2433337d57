/*
 * A small working stand-in for the MaterialMenu of the com.balysv.materialmenu library, written
 * for this app from its callers (only the members they use). Here it is the view itself, to be
 * used in a layout as <com.balysv.materialmenu.MaterialMenu>: it shows a white
 * MaterialMenuDrawable inside its padding.
 */
package com.balysv.materialmenu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class MaterialMenu extends View {

    private final MaterialMenuDrawable mDrawable = new MaterialMenuDrawable(Color.WHITE);

    public MaterialMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDrawable.setCallback(this);
    }

    public void animateState(MaterialMenuDrawable.IconState state) {
        mDrawable.animateState(state);
    }

    /** wrap_content gives a 48dp square. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mDrawable || super.verifyDrawable(who);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mDrawable.setBounds(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mDrawable.draw(canvas);
    }
}
