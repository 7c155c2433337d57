/*
 * Checks that the application object Robolectric created is the one NewZealandApp.get returns, and
 * that Typekit then holds a font for each of the normal, bold and italic styles.
 */
package sollezo.newzealand.olympics.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.tsengvn.typekit.Typekit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewZealandAppTest {

    /** The application object starts and registers its three fonts from the assets. */
    @Test
    public void appStartsWithItsFonts() {
        assertSame(RuntimeEnvironment.getApplication(), NewZealandApp.get());
        assertNotNull(Typekit.getInstance().get(Typekit.Style.Normal));
        assertNotNull(Typekit.getInstance().get(Typekit.Style.Bold));
        assertNotNull(Typekit.getInstance().get(Typekit.Style.Italic));
    }
}
