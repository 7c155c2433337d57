/*
 * Tests for the relative-time text that Tools builds. compareToCurrentTime gets an ISO string
 * ending in Z while the default zone is New Zealand, and getDateDiff gets pairs of dates across
 * month ends. The expected strings keep the leading and trailing spaces that Tools returns.
 */
package sollezo.newzealand.olympics.utility;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

    /** A UTC time of 20 hours ago is today, also on a device in New Zealand. */
    @Test
    public void utcTimestampIsReadAsUtcWhateverTheDeviceZone() {
        TimeZone device = TimeZone.getDefault();
        // Auckland is 12 or 13 hours ahead of UTC. If the stamp were misread as local time, it
        // would fall 32 or 33 hours back instead of 20.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"));
        try {
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The offset is 20 × 3600 × 1000 = 72,000,000 ms.
            String twentyHoursAgo = utc.format(new Date(System.currentTimeMillis() - 20 * 3600 * 1000L));
            assertEquals(" Today ", Tools.compareToCurrentTime(twentyHoursAgo));
        } finally {
            // This is restored in finally so that the changed default zone never leaks into other
            // tests in the JVM, even when the assertion fails.
            TimeZone.setDefault(device);
        }
    }

    /** Dates some months apart, or across the end of a month. */
    @Test
    public void dateDiffCountsMonthsAndDaysAcrossMonths() {
        // GregorianCalendar months count from 0, so 0 is January, 1 February and 2 March. The
        // earlier date is always the first argument.
        Date janFifteenth = new GregorianCalendar(2028, 0, 15).getTime();
        Date janThirtyFirst = new GregorianCalendar(2028, 0, 31).getTime();
        assertEquals("2 months ago ", Tools.getDateDiff(janFifteenth, new GregorianCalendar(2028, 2, 15).getTime()));
        // 31 January to 2 February is two days across a month end, not zero months.
        assertEquals("2 days ago ", Tools.getDateDiff(janThirtyFirst, new GregorianCalendar(2028, 1, 2).getTime()));
        // One day apart gives the word Yesterday instead of a count.
        assertEquals(" Yesterday ", Tools.getDateDiff(janThirtyFirst, new GregorianCalendar(2028, 1, 1).getTime()));
    }
}
