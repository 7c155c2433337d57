/*
 * Measures a SquareViewRippleView under an exact 300 wide by 200 high spec and checks that it
 * takes its width as its height and measures its match-parent child to the same 300 by 300 square.
 */
package sollezo.newzealand.olympics.customUi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SquareViewRippleViewTest {

    /** The square takes its width as height, and its content fills the square. */
    @Test
    public void measuresSquareWithItsChildren() {
        SquareViewRippleView square = new SquareViewRippleView(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        square.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The height spec is EXACTLY 200, yet the measured height must be 300: the width wins over
        // the given height.
        square.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        assertEquals(300, square.getMeasuredHeight());
        assertEquals(300, child.getMeasuredWidth());
        assertEquals(300, child.getMeasuredHeight());
    }
}
