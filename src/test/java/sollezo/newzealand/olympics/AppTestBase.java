package sollezo.newzealand.olympics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import apistandin.AccreditationServer;
import sollezo.newzealand.olympics.dashboard.DashBoardActivity;
import sollezo.newzealand.olympics.login.LoginActivity;
import sollezo.newzealand.olympics.login.PinLoginActivity;
import sollezo.newzealand.olympics.services.ApiService;

/**
 * Runs the app under Robolectric against a fresh API stand-in per test, the way a user would: the
 * test is the host (it starts the activities the app asks for) and the user (it types and taps).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected AccreditationServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startStandIn() {
        server = AccreditationServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty(ApiService.HOST_SETTING, server.baseUrl());
        for (Map.Entry<Object, Object> e : server.twitter4jProperties().entrySet()) {
            System.setProperty((String) e.getKey(), (String) e.getValue());
        }
        // A device signs every installed app; Robolectric leaves the signature out.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[]{new Signature("00")};
    }

    @After
    public void stopStandIn() throws InterruptedException {
        // The app's calls still running answer their screens, as on a device, and land in no later test.
        allAnswered();
        destroyAll();
        server.stop();
        System.clearProperty(ApiService.HOST_SETTING);
    }

    private void destroyAll() {
        for (ActivityController<?> controller : controllers) {
            try {
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Starts an activity as the launcher or another app would. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that {@code from} asked for, which must be of the given type. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started by " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        // As on Android, a new task that clears the old one destroys every activity shown before.
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) destroyAll();
        return launch(type, next);
    }

    /** Lets a drawer slide: the screen's frames drive it through computeScroll, and Robolectric draws none. */
    protected static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 30; i++) {
            drawer.computeScroll();
            idleFor(20);
        }
    }

    /** Lets the answers of all the app's calls reach the main thread. */
    protected static void allAnswered() throws InterruptedException {
        Thread.sleep(50);
        waitUntil("the app's calls", () -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getName().startsWith("OkHttp http"))); // OkHttp names a thread by its call
        idle();
    }

    /** Starts a fresh stand-in from the seed as changed. */
    protected void restartStandIn(Consumer<JsonObject> change) throws IOException {
        JsonObject seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        change.accept(seed);
        Path changed = Files.createTempFile("seed", ".json");
        changed.toFile().deleteOnExit();
        Files.write(changed, seed.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        server = AccreditationServer.start(0, changed);
        System.setProperty(ApiService.HOST_SETTING, server.baseUrl());
    }

    /** Runs the steps while the stand-in, which answers one call at a time, waits for a slow caller. */
    protected void whileTheServerIsBusy(Runnable steps) throws Exception {
        try (Socket slow = new Socket("127.0.0.1", new URL(server.baseUrl()).getPort())) {
            slow.getOutputStream().write(("POST /api/Personal/GetPersonalHeaderDetails HTTP/1.1\r\nHost: stand-in\r\n"
                    + "Content-Length: 1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            Thread.sleep(200);
            steps.run();
        }
    }

    /** Goes back as soon as a fragment of the type is resumed, before anything else the main thread has to run. */
    protected static void leaveAsSoonAsShown(Activity activity, Class<? extends Fragment> type) {
        activity.getFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (type.isInstance(f)) new Handler(Looper.getMainLooper()).postAtFrontOfQueue(fm::popBackStackImmediate);
            }
        }, false);
    }

    /** Runs what is due on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given time pass on the main thread (RippleView clicks run 600 ms late). */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a view and lets its delayed click run. */
    protected static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        idleFor(700);
    }

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /** Waits for the stand-in's answers to reach the main thread until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            idle();
        }
    }

    /** The text of the snackbar shown in the activity, or null. */
    protected static String snackbar(Activity activity) {
        TextView text = find(activity.getWindow().getDecorView(), android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    protected static String waitForSnackbar(Activity activity) {
        waitUntil("a snackbar", () -> snackbar(activity) != null);
        return snackbar(activity);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, int id) {
        if (root.getId() == id) return (V) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Password login through LoginActivity; returns the PIN screen it opens. */
    protected PinLoginActivity logIn(String userName, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login.findViewById(R.id.edtUserName), userName);
        type(login.findViewById(R.id.edtPassword), password);
        tap(login.findViewById(R.id.generalLoginButton));
        waitUntil("the PIN screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, PinLoginActivity.class);
    }

    /** Logs in with the password, sets or enters the PIN, and returns the dashboard. */
    protected DashBoardActivity signIn(String userName, String password, String pin) {
        PinLoginActivity pinScreen = logIn(userName, password);
        type(pinScreen.findViewById(R.id.otp_view), pin);
        if (pinScreen.findViewById(R.id.linPinConfirm).getVisibility() == View.VISIBLE) {
            type(pinScreen.findViewById(R.id.otp_view_confirm), pin);
        }
        pinScreen.findViewById(R.id.btnPinLogin).performClick();
        waitUntil("the dashboard", () -> shadowOf(pinScreen).peekNextStartedActivity() != null);
        return follow(pinScreen, DashBoardActivity.class);
    }

    /** The launcher of a device: it takes the badge counts apps broadcast. */
    @Before
    public void installLauncher() throws Exception {
        ActivityInfo receiver = new ActivityInfo();
        receiver.packageName = "test.launcher";
        receiver.name = "test.launcher.BadgeReceiver";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateReceiver(receiver);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForReceiver(
                new ComponentName(receiver.packageName, receiver.name), new IntentFilter(BADGE_COUNT_UPDATE));
    }

    private static final String BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    /** The count of the last badge the app set on its launcher icon, or null. */
    protected static Integer launcherBadge() {
        Integer count = null;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (BADGE_COUNT_UPDATE.equals(sent.getAction())) count = sent.getIntExtra("badge_count", -1);
        }
        return count;
    }
}
