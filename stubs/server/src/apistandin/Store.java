/*
 * Part of the stand-in for the accreditation API, for running the app on this machine: the
 * in-memory store. It is loaded from seed.json at start and every write of the API changes it, so
 * the next read answers from the changed rows. People (users and the contacts of a manager's team)
 * carry their own sections; what belongs to one games event sits under perGame.<GameID>.
 * Values the app shows as summaries (names, IsFilled, IsConsent, counts) are computed here from
 * the rows.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static apistandin.Json.array;
import static apistandin.Json.bool;
import static apistandin.Json.child;
import static apistandin.Json.contains;
import static apistandin.Json.num;
import static apistandin.Json.objects;
import static apistandin.Json.str;

final class Store {

    /** A file the server hands out under /files/<id>: an uploaded photo or passport scan. */
    static final class StoredFile {
        final String type;
        final byte[] bytes;

        StoredFile(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    final JsonObject root;
    /** Session token (BasicAuthUid) to the ContactID of the signed-in user. */
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<Integer, StoredFile> files = new HashMap<>();
    private int lastId;

    Store(Path seed) throws IOException {
        root = new JsonParser().parse(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        lastId = num(root, "firstFreeId");
    }

    /** Puts back the rows of a snapshot (root.deepCopy()), undoing a write that failed halfway. */
    void restore(JsonObject snapshot) {
        for (String key : new ArrayList<>(root.keySet())) root.remove(key);
        for (Map.Entry<String, JsonElement> e : snapshot.entrySet()) root.add(e.getKey(), e.getValue());
    }

    /** A new id, unique over every kind of row. */
    int nextId() {
        return ++lastId;
    }

    // People, games and reference data.

    List<JsonObject> people() {
        return objects(array(root, "people"));
    }

    JsonObject person(int contactId) {
        for (JsonObject p : people()) {
            if (num(p, "ContactID") == contactId) return p;
        }
        throw new Json.Fail("Unknown contact " + contactId);
    }

    JsonObject userByName(String userName) {
        for (JsonObject p : people()) {
            if (!str(p, "UserName").isEmpty() && str(p, "UserName").equalsIgnoreCase(userName.trim())) return p;
        }
        return null;
    }

    /** The person whose social id of the given kind (FacebookId, GoogleId, TwitterId) is id. */
    JsonObject userBySocialId(String kind, String id) {
        for (JsonObject p : people()) {
            if (!id.isEmpty() && id.equals(str(p, kind))) return p;
        }
        return null;
    }

    JsonObject game(int gameId) {
        for (JsonObject g : objects(array(root, "games"))) {
            if (num(g, "GameID") == gameId) return g;
        }
        return null;
    }

    List<JsonObject> gamesOf(JsonObject person) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : array(person, "Games")) {
            JsonObject g = game(id.getAsInt());
            if (g != null) out.add(g);
        }
        return out;
    }

    /** A dropdown list of {Key, Value} items by name, e.g. "Country". */
    JsonArray list(String name) {
        return array(child(root, "lists"), name);
    }

    /** The Value of key in the named list; "" when the key is 0 or unknown. */
    String listValue(String name, int key) {
        if (key == 0) return "";
        for (JsonObject item : objects(list(name))) {
            if (num(item, "Key") == key) return str(item, "Value");
        }
        return "";
    }

    boolean inList(String name, int key) {
        return key != 0 && !listValue(name, key).isEmpty();
    }

    /** Rows of a catalogue (e.g. "teams") that belong to the game, or to every game (GameID 0). */
    List<JsonObject> forGame(String catalogue, int gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : objects(array(root, catalogue))) {
            if (num(o, "GameID") == 0 || num(o, "GameID") == gameId) out.add(o);
        }
        return out;
    }

    /** A catalogue row by its id field, e.g. row("sports", "strKey", "3"). */
    JsonObject row(String catalogue, String idField, String id) {
        for (JsonObject o : objects(array(root, catalogue))) {
            if (str(o, idField).equals(id)) return o;
        }
        return null;
    }

    /** A person's data for one games event. */
    JsonObject perGame(JsonObject person, int gameId) {
        return child(child(person, "perGame"), String.valueOf(gameId));
    }

    // Values computed from the rows.

    String fullName(JsonObject person) {
        JsonObject personal = child(person, "personal");
        String name = (str(personal, "FirstName") + " " + str(personal, "LastName")).trim();
        return name.isEmpty() ? str(person, "UserName") : name;
    }

    String primaryEmail(JsonObject person) {
        JsonObject row = primary(array(person, "emails"));
        return row != null ? str(row, "Email") : str(person, "Email");
    }

    String primaryPhone(JsonObject person) {
        JsonObject row = primary(array(person, "phones"));
        return row != null ? phoneWithCode(row) : "";
    }

    private static JsonObject primary(JsonArray rows) {
        for (JsonObject r : objects(rows)) {
            if (bool(r, "IsPrimary")) return r;
        }
        return rows.size() > 0 ? rows.get(0).getAsJsonObject() : null;
    }

    static String phoneWithCode(JsonObject phone) {
        String out = str(phone, "CountryCode").isEmpty() ? "" : "+" + str(phone, "CountryCode") + " ";
        if (!str(phone, "AreaCode").isEmpty()) out += "(" + str(phone, "AreaCode") + ") ";
        return out + str(phone, "PhoneNumber");
    }

    String photoUrl(JsonObject person) {
        int resourceId = num(person, "ResourceID");
        return resourceId > 0 ? "{base}/files/" + resourceId : "{base}/img/avatar-" + num(person, "ContactID") + ".png";
    }

    /** The names of the person's sport disciplines in the game, joined by ", ". */
    String sports(JsonObject person, int gameId) {
        List<String> names = new ArrayList<>();
        for (JsonElement key : array(perGame(person, gameId), "sports")) {
            JsonObject sport = row("sports", "strKey", key.getAsString());
            if (sport != null) names.add(str(sport, "strVal"));
        }
        return String.join(", ", names);
    }

    boolean isTeamMember(JsonObject manager, int contactId) {
        for (Map.Entry<String, JsonElement> game : child(manager, "MyTeam").entrySet()) {
            if (contains(game.getValue().getAsJsonArray(), contactId)) return true;
        }
        return false;
    }

    JsonArray myTeam(JsonObject manager, int gameId) {
        return array(child(manager, "MyTeam"), String.valueOf(gameId));
    }

    /** True while the person has not accepted every consent agreement of the game. */
    boolean isConsent(JsonObject person, int gameId) {
        JsonArray agreed = array(perGame(person, gameId), "agreed");
        for (JsonObject a : forGame("agreements", gameId)) {
            if (bool(a, "IsConsent") && num(a, "GameID") == gameId && !contains(agreed, num(a, "AgreementId"))) return true;
        }
        return false;
    }

    boolean hasAgreements(int gameId) {
        return !forGame("agreements", gameId).isEmpty();
    }

    boolean hasInformation(int gameId) {
        return !forGame("information", gameId).isEmpty();
    }

    List<JsonObject> notifications(int userId, int gameId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : objects(array(root, "notifications"))) {
            if (num(n, "UserID") == userId && (gameId == 0 || num(n, "GameID") == 0 || num(n, "GameID") == gameId)) out.add(n);
        }
        return out;
    }

    int unread(int userId, int gameId) {
        int count = 0;
        for (JsonObject n : notifications(userId, gameId)) {
            if (!bool(n, "IsRead")) count++;
        }
        return count;
    }

    /** True when every visible required field of a form catalogue has a value. */
    boolean formFilled(String catalogue, JsonObject values) {
        for (JsonObject field : objects(array(root, catalogue))) {
            if (bool(field, "Visibility") && bool(field, "IsRequired") && !hasValue(field, values)) return false;
        }
        return true;
    }

    static boolean hasValue(JsonObject field, JsonObject values) {
        String v = str(values, str(field, "FieldIdName")).trim();
        int type = num(field, "ControlTypeId");
        return (type == 1 || type == 2) ? !v.isEmpty() && !"0".equals(v) : !v.isEmpty();
    }

    JsonObject adhocGroup(int groupId) {
        return row("questionGroups", "GroupId", String.valueOf(groupId));
    }

    /** True when the stored answer of a question gives what its format asks for. */
    static boolean answered(JsonObject question, JsonObject answer) {
        switch (num(question, "QuestionFormatId")) {
            case 2:
                return !str(answer, "AHAValue").trim().isEmpty() || !str(answer, "Answer").trim().isEmpty();
            case 3:
                return !str(answer, "AHADate").trim().isEmpty() || !str(answer, "Answer").trim().isEmpty();
            case 4:
                return bool(answer, "IsYesNoSelected");
            case 5:
                return num(answer, "AHOptionId") != 0;
            case 6:
            case 7:
                return !str(answer, "MultiSelectedOptions").trim().isEmpty();
            default:
                return !str(answer, "Answer").trim().isEmpty();
        }
    }

    /** The header of the first required question of the group that the person has not answered. */
    String firstUnanswered(JsonObject group, JsonObject person) {
        JsonObject answers = child(person, "answers");
        for (JsonObject q : objects(array(group, "questions"))) {
            if (bool(q, "IsRequired") && !answered(q, child(answers, str(q, "QuestionId")))) return str(q, "QuestionHeader");
        }
        return null;
    }

    /** Whether a personal header section holds data, by its label. */
    boolean isFilled(JsonObject header, JsonObject person, int gameId) {
        JsonObject game = perGame(person, gameId);
        if (bool(header, "IsAdhoc")) {
            JsonObject group = adhocGroup(num(header, "FieldSectionId"));
            if (group == null || firstUnanswered(group, person) != null) return false;
            for (JsonObject q : objects(array(group, "questions"))) {
                if (answered(q, child(child(person, "answers"), str(q, "QuestionId")))) return true;
            }
            return false;
        }
        switch (str(header, "lblText")) {
            case "PERSONAL":
                return formFilled("personalFields", child(person, "personal"));
            case "GAMES":
                return formFilled("gamesFields", child(game, "form"));
            case "NEXT OF KIN":
                return array(person, "kin").size() > 0;
            case "ADDRESS":
                return array(person, "addresses").size() > 0;
            case "EMAIL":
                return array(person, "emails").size() > 0;
            case "PHONE":
            case "PHONE NUMBER":
                return array(person, "phones").size() > 0;
            case "PASSPORT":
                return !str(child(person, "passport"), "PassportNo").isEmpty();
            case "RESIDENCE":
                return !str(child(person, "residence"), "Place").isEmpty() || !str(child(person, "residence"), "City").isEmpty();
            case "PHOTO":
                return num(person, "ResourceID") > 0;
            case "OUTFITTING":
                return child(game, "outfitting").size() > 0;
            case "TEAM":
                return array(game, "teams").size() > 0;
            case "EVENTS":
                return array(game, "events").size() > 0;
            case "FINANCIAL":
                return child(person, "financial").has("AccountNo");
            case "SPORT":
                return array(game, "sports").size() > 0;
            case "MEASUREMENT":
                for (Map.Entry<String, JsonElement> m : child(person, "measurements").entrySet()) {
                    if (!str(m.getValue().getAsJsonObject(), "MeasurementValue").isEmpty()) return true;
                }
                return false;
            case "DISABILITY":
                return child(person, "disability").size() > 0;
            default:
                return false;
        }
    }
}
