/*
 * Tests the push-message service by starting it the way Firebase does, with a JSON "text" extra,
 * and then reading the notification it posted from Robolectric's NotificationManager shadow. One
 * test checks the notification's title and channel, and that the dashboard's count is raised from
 * the server. The other checks where a tap on the notification leads and the launcher badge that a
 * push sets.
 */
package sollezo.newzealand.olympics.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sollezo.newzealand.olympics.AppTestBase;
import sollezo.newzealand.olympics.R;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.login.SplashActivity;

public class NZLFirebaseMessagingServiceTest extends AppTestBase {

    /** Delivers a push message the way Firebase starts the service. */
    private static Notification push(String title, String body, int badge) {
        // The JSON is joined from raw strings without escaping, so a title or body must not
        // contain quotes or backslashes.
        String text = "{\"messageTitle\":\"" + title + "\",\"messageBody\":\"" + body + "\",\"badgeCount\":" + badge + "}";
        Intent delivery = new Intent(RuntimeEnvironment.getApplication(), NZLFirebaseMessagingService.class).putExtra("text", text);
        // startCommand with flags 0 and start id 1 runs the service's start handling on the
        // delivery intent.
        Robolectric.buildService(NZLFirebaseMessagingService.class, delivery).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification back by the service's own notification id.
        return shadowOf(manager).getNotification(NZLFirebaseMessagingService.NOTIFICATION_ID);
    }

    /** A push shows a notification on the app's channel and raises the dashboard's count. */
    @Test
    public void pushShowsANotificationAndRaisesTheCount() {
        DashBoardActivity dashboard = signIn("james", "Coach#2028", "2468");
        TextView count = dashboard.findViewById(R.id.txt_notification);
        // Before any push, james's count is already 1.
        waitUntil("the count", () -> count.getVisibility() == View.VISIBLE && "1".equals(count.getText().toString()));

        // The server gets the new notification first, so the count read after the push is 2; the
        // push's badge of 3 does not set that count.
        server.addNotification(102, 1, "Bus times", "The bus leaves at 7am.");
        Notification shown = push("Bus times", "The bus leaves at 7am.", 3);
        assertEquals("Bus times", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NZLFirebaseMessagingService.CHANNEL_ONE_ID, shown.getChannelId());
        waitUntil("the raised count", () -> "2".equals(count.getText().toString()));
    }

    /** Tapping the notification opens the first link of the body, or else the splash screen; the badge takes the push's count. */
    @Test
    public void tapOpensTheFirstLinkOrTheSplashScreen() {
        // The body has two links and the saved tap intent opens only the first.
        Intent tap = shadowOf(push("Kit", "See https://example.org/kit and https://example.org/map", 4).contentIntent).getSavedIntent();
        // The launcher badge takes the push's badgeCount of 4.
        assertEquals(Integer.valueOf(4), launcherBadge());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.org/kit", tap.getDataString());

        tap = shadowOf(push("Hello", "No link here", 1).contentIntent).getSavedIntent();
        // A body without a link makes the tap open SplashActivity.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
    }
}
