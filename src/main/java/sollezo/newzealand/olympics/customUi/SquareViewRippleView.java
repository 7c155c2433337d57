/*
 * A RippleView that always measures itself as a square, taking its available width for both sides
 * whatever height the parent offers.
 */
package sollezo.newzealand.olympics.customUi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.andexert.library.RippleView;

public class SquareViewRippleView extends RippleView {

    public SquareViewRippleView(Context context) {
        super(context);
    }

    public SquareViewRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareViewRippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Square: height follows the measured width, and the children are measured to the square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // This overrides the size super.onMeasure recorded; for example a spec of 300 px wide and
        // 500 px tall yields a 300 x 300 view.
        setMeasuredDimension(width, width);
    }
}
