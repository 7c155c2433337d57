/*
 * A stand-in for the accreditation API, for running the app on this machine. It serves
 * POST /api/<Controller>/<Action> for every path the app's IWebServices calls (JSON, and multipart
 * for the photo and passport uploads), GET /files/<id> for the files it stores, small generated
 * PNG placeholders under /img/ and document pages under /doc/ for the seeded URLs, and a plain
 * stand-in for Twitter's sign-in server under /twitter/. Its data is an in-memory store loaded
 * from a seed file.
 *
 * Start: java -cp <classes>:gson-2.8.5.jar -Dstandin.port=8089 -Dstandin.seed=stubs/server/seed.json
 * apistandin.AccreditationServer ; the app reaches it with -Dnzl.api.host=<printed base URL>.
 */
package apistandin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public final class AccreditationServer {

    private static final class Route {
        final boolean open;
        final Call.Handler handler;

        Route(boolean open, Call.Handler handler) {
            this.open = open;
            this.handler = handler;
        }
    }

    private final HttpServer http;
    private final Store store;
    private final String baseUrl;
    private final Map<String, Route> routes = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Paths whose next call answers with an HTTP status and no body, as a backend fault does. */
    private final Map<String, Integer> faults = new ConcurrentHashMap<>();

    private AccreditationServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        Call.Routes add = (path, open, handler) -> routes.put(path, new Route(open, handler));
        new AccountApi(store).register(add);
        new SectionApi(store).register(add);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.createContext("/img/", this::image);
        http.createContext("/doc/", this::document);
        http.createContext("/twitter/", new TwitterStandIn(store, baseUrl)::handle);
        http.start();
    }

    /** Starts the server on the port (0 = any free port) with the data of the seed file. */
    public static AccreditationServer start(int port, Path seed) {
        try {
            return new AccreditationServer(port, seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:<port>, the value for the app's nzl.api.host setting. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /** The twitter4j settings (system properties) that point twitter4j at this server's Twitter part. */
    public Properties twitter4jProperties() {
        Properties p = new Properties();
        p.setProperty("twitter4j.oauth.requestTokenURL", baseUrl + "/twitter/oauth/request_token");
        p.setProperty("twitter4j.oauth.authorizationURL", baseUrl + "/twitter/oauth/authorize");
        p.setProperty("twitter4j.oauth.accessTokenURL", baseUrl + "/twitter/oauth/access_token");
        p.setProperty("twitter4j.oauth.authenticationURL", baseUrl + "/twitter/oauth/authenticate");
        p.setProperty("twitter4j.restBaseURL", baseUrl + "/twitter/1.1/");
        return p;
    }

    /** How many sign-ins have a session that no logout has ended. */
    public int openSessions() {
        return store.sessions.size();
    }

    /** The next call to the API path (e.g. "Phone/GetPhoneAccrDetails") answers with the HTTP status and no body. */
    public void failNext(String path, int httpStatus) {
        faults.put(path.toLowerCase(), httpStatus);
    }

    /** Stores a new unread notification for the user, as the backend does when it sends a push. */
    public void addNotification(int contactId, int gameId, String title, String description) {
        Json.array(store.root, "notifications").add(Json.obj("MsgID", store.nextId(), "UserID", contactId, "GameID", gameId,
                "MsgTitle", title, "MsgDescription", description, "IsRead", false,
                "PublishedDate", LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm"))));
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(System.getProperty("standin.port", "8089"));
        Path seed = Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
        AccreditationServer server = start(port, seed);
        System.out.println(server.baseUrl());
        System.out.println("App setting: -Dnzl.api.host=" + server.baseUrl());
        for (String name : server.twitter4jProperties().stringPropertyNames()) {
            System.out.println("Twitter setting: -D" + name + "=" + server.twitter4jProperties().getProperty(name));
        }
    }

    // POST /api/<Controller>/<Action>

    private void api(HttpExchange ex) throws IOException {
        Route route = routes.get(ex.getRequestURI().getPath().substring("/api/".length()));
        Integer fault = faults.remove(ex.getRequestURI().getPath().substring("/api/".length()).toLowerCase());
        if (fault != null) {
            ex.getRequestBody().readAllBytes();
            ex.sendResponseHeaders(fault, -1);
            ex.close();
            return;
        }
        if (route == null) {
            send(ex, 404, "application/json", json(Json.obj("Status", false, "ErrorMessage", "No such API path")));
            return;
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "application/json", json(Json.obj("Status", false, "ErrorMessage", "Use POST")));
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, Call.Upload> uploads = new HashMap<>();
        JsonObject fields;
        JsonObject answer;
        // A write that fails leaves the store as it was.
        JsonObject snapshot = store.root.deepCopy();
        try {
            if (contentType.startsWith("multipart/form-data")) {
                fields = multipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), uploads);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement parsed = text.isEmpty() ? new JsonObject() : new JsonParser().parse(text);
                if (!parsed.isJsonObject()) throw new Json.Fail("The request body must be a JSON object");
                fields = parsed.getAsJsonObject();
            }
            Json.Req req = new Json.Req(fields);
            String authorization = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject user = signedIn(authorization);
            if (!route.open) {
                if (user == null) throw new Json.Fail("Your session has ended, please sign in again");
                if (req.i("UserID") != 0 && req.i("UserID") != Json.num(user, "ContactID")) {
                    throw new Json.Fail("UserID " + req.s("UserID") + " is not the signed-in user");
                }
            }
            answer = route.handler.handle(new Call(store, req, user, uploads, authorization));
        } catch (Json.Fail f) {
            store.restore(snapshot);
            answer = Json.obj("Status", false, "ErrorMessage", f.getMessage());
        } catch (RuntimeException e) {
            store.restore(snapshot);
            answer = Json.obj("Status", false, "ErrorMessage", "Bad request: " + e);
        }
        send(ex, 200, "application/json; charset=utf-8", json(answer));
    }

    /** The user of a valid "Basic base64(ContactID:BasicAuthUid)" credential, else null. */
    private JsonObject signedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Basic ")) return null;
        try {
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
            Integer contactId = store.sessions.get(pair.length == 2 ? pair[1] : "");
            return contactId != null && String.valueOf(contactId).equals(pair[0]) ? store.person(contactId) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String json(JsonObject answer) {
        return new Gson().toJson(answer).replace("{base}", baseUrl);
    }

    /** Splits a multipart/form-data body: text parts become fields, file parts uploads. */
    private static JsonObject multipart(byte[] body, String boundary, Map<String, Call.Upload> uploads) {
        JsonObject fields = new JsonObject();
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0 || start >= body.length) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            if (fileName != null) {
                String type = "application/octet-stream";
                for (String line : head.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                uploads.put(name, new Call.Upload(fileName, type, content));
            } else if (name != null) {
                fields.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
        return fields;
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf("; " + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 4;
        return head.substring(start, head.indexOf('"', start));
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // GET of files, placeholder images and documents

    private void file(HttpExchange ex) throws IOException {
        Store.StoredFile f;
        try {
            f = store.files.get(Integer.parseInt(ex.getRequestURI().getPath().substring("/files/".length())));
        } catch (NumberFormatException e) {
            f = null;
        }
        if (f == null) {
            send(ex, 404, "text/plain", "No such file");
        } else {
            send(ex, 200, f.type, f.bytes);
        }
    }

    /** A small solid-colour PNG; the colour follows from the name, so each URL keeps its look. */
    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Color colour = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.5f, 0.8f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) image.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    private void document(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/doc/".length());
        send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>" + name.replace("<", "&lt;")
                + "</h1><p>A document kept by the accreditation stand-in.</p></body></html>");
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
