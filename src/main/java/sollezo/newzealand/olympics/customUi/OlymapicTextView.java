/*
 * A TextView subclass whose three constructors mirror the platform's and all pass the XML
 * attributes to init, whose body is empty.
 */
package sollezo.newzealand.olympics.customUi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class OlymapicTextView extends TextView {

    public OlymapicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public OlymapicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public OlymapicTextView(Context context) {
        super(context);
        // A view built from code has no attribute set, so init receives null.
        init(null);
    }

    private void init(AttributeSet attrs) {
    }
}
