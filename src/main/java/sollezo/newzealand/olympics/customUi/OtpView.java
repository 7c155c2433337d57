/*
 * Numeric PIN field: the constructor sets a masked number input type and a length filter, so typed
 * or pasted text is cut to PIN_LENGTH characters.
 */
package sollezo.newzealand.olympics.customUi;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * Entry for the PIN: digits only, masked, at most PIN_LENGTH of them.
 */
public class OtpView extends AppCompatEditText {

    public static final int PIN_LENGTH = 4;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The new filter array replaces any filters that were set from the layout attributes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
    }
}
