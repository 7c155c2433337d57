/*
 * Tests ApiService on its own under Robolectric. The first test starts a JDK HttpServer on a free
 * local port and names it through the HOST_SETTING system property. It stores a credential in
 * PreferenceManager, runs a logout call synchronously, and checks the request path and the
 * Authorization header the server received. The second test converts a request model with Gson and
 * checks the JSON name of one field.
 */
package sollezo.newzealand.olympics.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicReference;

import sollezo.newzealand.olympics.domainmodels.requestmodel.GetPersonalAccrDetailsRequestModel;
import sollezo.newzealand.olympics.domainmodels.requestmodel.LogoutRequestModel;
import sollezo.newzealand.olympics.utility.PreferenceManager;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /**
     * Created only by the first test; tearDown stops it when it exists.
     */
    private HttpServer listener;

    @After
    public void tearDown() {
        // Clears the host setting so that later tests in the same JVM do not call this stopped
        // port.
        System.clearProperty(ApiService.HOST_SETTING);
        if (listener != null) listener.stop(0);
    }

    /** An absolute-URL call goes to the host the setting names and carries the login credential. */
    @Test
    public void callReachesTheSettingsHostWithTheStoredCredential() throws Exception {
        AtomicReference<String> path = new AtomicReference<>();
        AtomicReference<String> authorization = new AtomicReference<>();
        // Port 0 lets the system choose a free port, read back when the host setting is built.
        listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Records the path and Authorization header of the request it gets, and always answers
        // with a Status of true.
        listener.createContext("/", exchange -> {
            path.set(exchange.getRequestURI().getPath());
            authorization.set(exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = "{\"Status\":true}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        listener.start();
        System.setProperty(ApiService.HOST_SETTING, "http://127.0.0.1:" + listener.getAddress().getPort());
        // The user part "12" and the session "session-uid" become the header "Basic " plus the
        // Base64 of "12:session-uid" with no line breaks.
        PreferenceManager.getInstance().setBasicAuthString("BasicAuthString", "12", "session-uid");

        LogoutRequestModel request = new LogoutRequestModel();
        // execute runs the call on this thread, so the recorded path and header are set when it
        // returns.
        boolean status = ApiService.getInstance().call().logout(request).execute().body().getStatus();

        assertEquals(true, status);
        assertEquals("/api/AccountDetails/Logout", path.get());
        assertEquals("Basic " + Base64.encodeToString("12:session-uid".getBytes(), Base64.NO_WRAP),
                authorization.get());
    }

    /** A personal details request converts to JSON as the API's converter does, with its team member flag. */
    @Test
    public void personalDetailsRequestCarriesItsTeamMemberFlag() {
        GetPersonalAccrDetailsRequestModel request = new GetPersonalAccrDetailsRequestModel();
        request.setMyTeamMember(false);
        // The setter is setMyTeamMember but the JSON name is IsMyTeamMember; only that fragment of
        // the JSON is checked.
        assertTrue(new Gson().toJson(request).contains("\"IsMyTeamMember\":false"));
    }
}
