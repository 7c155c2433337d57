/*
 * Part of the stand-in for the accreditation API, for running the app on this machine: sign-in
 * (password, PIN and social logins, forgotten password, logout), games events and menu flags,
 * notifications, information topics, the manager's team, and the question groups answered in
 * ad-hoc sections and agreements.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import static apistandin.Json.array;
import static apistandin.Json.bool;
import static apistandin.Json.child;
import static apistandin.Json.contains;
import static apistandin.Json.num;
import static apistandin.Json.obj;
import static apistandin.Json.objects;
import static apistandin.Json.str;

/**
 * Serves the sign-in, games, notification, information, team, agreement and ad-hoc question calls
 * by registering one handler per API path. Each handler reads the request through the Call it is
 * given, reads and changes the shared Store, and either returns a JSON answer or throws Json.Fail
 * with the message to show. Only the Authenticate, SocialLoginApi and ForgotPassword routes are
 * registered with the open flag set to true. Authenticate and SocialLoginApi both go through
 * signIn, which puts a random token into store.sessions, so a client must sign in before it calls
 * the other routes. Answers are kept on the contact under "answers", keyed by QuestionId, and
 * accepted agreements are kept per game under "agreed".
 */
final class AccountApi {

    /** The app's SocialLoginType values and the social id of a person each one is matched with. */
    private static final String[] SOCIAL_IDS = {null, "FacebookId", "GoogleId", "TwitterId"};
    private static final String[] SOCIAL_NAMES = {null, "Facebook", "Google", "Twitter"};
    private static final DateTimeFormatter PUBLISHED = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm");

    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Call.Routes r) {
        r.add("AccountDetails/Authenticate", true, this::authenticate);
        r.add("AccountDetails/SocialLoginApi", true, this::socialLogin);
        r.add("AccountDetails/ForgotPassword", true, this::forgotPassword);
        r.add("AccountDetails/Logout", false, this::logout);
        r.add("AccountDetails/GetMainMenuVisibility", false, c -> c.ok(flags(c.user, c.gameId(), "FullSizeProfileImage", store.photoUrl(c.user),
                "ThumbnailProfileImage", store.photoUrl(c.user))));
        r.add("Games/GetGamesList", false, this::gamesList);
        r.add("Notification/GetNotificationCount", false, this::notificationCount);
        r.add("Notification/GetNotificationList", false, this::notificationList);
        r.add("Notification/UpdateNotificationViewCount", false, this::readNotification);
        r.add("Notification/DeleteNotification", false, this::deleteNotification);
        r.add("Information/GetInformationList", false, this::information);
        r.add("MyTeam/GetMyTeamAccrDetails", false, this::myTeam);
        r.add("Agreement/GetAgreementAccrDetails", false, this::agreements);
        r.add("Agreement/InsertUpdateAgreementsDetails", false, this::saveAgreements);
        r.add("AdhocQuestion/GetAdhocQuestionAccrDetailsByAhGroupID", false, this::adhoc);
        r.add("AdhocQuestion/InsertUpdateAdhocQuestionDetails", false, this::saveAdhoc);
    }

    // Sign-in

    /**
     * UserName with Password signs in, and a Pin sent along becomes the user's PIN. UserName with
     * a Pin and no Password sets (or changes) the PIN of the signed-in user named: the app's PIN
     * screen sends it with the credential of the login; the app checks an entered PIN against the
     * Pin of this answer.
     */
    private JsonObject authenticate(Call c) {
        JsonObject p = store.userByName(c.req.s("UserName"));
        String password = c.req.s("Password");
        String pin = c.req.s("Pin");
        if (c.req.s("UserName").trim().isEmpty()) throw new Json.Fail("Please enter user name");
        if (!password.isEmpty()) {
            if (p == null || !str(p, "Password").equals(password)) throw new Json.Fail("Invalid user name or password");
            if (!pin.isEmpty()) p.addProperty("Pin", pin);
        } else if (!pin.isEmpty()) {
            if (p == null || c.user == null || num(p, "ContactID") != c.userId()) throw new Json.Fail("Your session has ended, please sign in again");
            p.addProperty("Pin", pin);
        } else {
            throw new Json.Fail("Please enter password");
        }
        return signIn(c, p, null);
    }

    /** Email carries the provider's user id, SocialType the provider (1 Facebook, 2 Google, 3 Twitter). */
    private JsonObject socialLogin(Call c) {
        int type = c.req.i("SocialType");
        if (type < 1 || type > 3) throw new Json.Fail("Unknown social login type " + c.req.s("SocialType"));
        JsonObject p = store.userBySocialId(SOCIAL_IDS[type], c.req.s("Email"));
        if (p == null) throw new Json.Fail("No account is linked to this " + SOCIAL_NAMES[type] + " login");
        return signIn(c, p, type);
    }

    /** Opens a session: the BasicAuthUid returned is the token of the app's credential. */
    private JsonObject signIn(Call c, JsonObject p, Integer socialType) {
        int id = num(p, "ContactID");
        String token = UUID.randomUUID().toString();
        store.sessions.put(token, id);
        if (c.req.has("DeviceToken")) p.addProperty("DeviceToken", c.req.s("DeviceToken"));
        List<JsonObject> games = store.gamesOf(p);
        // The flags are those of the games event the app has chosen (its GamesId), else the first.
        JsonObject game = games.contains(store.game(c.gameId())) ? store.game(c.gameId()) : games.isEmpty() ? null : games.get(0);
        int gameId = num(game, "GameID");
        return flags(p, gameId, "Status", true, "LId", 1, "SiteId", 1, "GamesId", game == null ? null : gameId,
                "ContactID", id, "UserID", id, "TenantId", "NZL", "BasicAuthUid", token,
                "UserName", str(p, "UserName"), "FullName", store.fullName(p),
                "Email", store.primaryEmail(p), "Phone", store.primaryPhone(p), "Discipline", store.sports(p, gameId),
                "ResourceID", num(p, "ResourceID"), "ThumbnailProfileImage", store.photoUrl(p), "FullSizeProfileImage", store.photoUrl(p),
                "PinAlreadyGenerated", !str(p, "Pin").isEmpty(), "Pin", str(p, "Pin").isEmpty() ? null : str(p, "Pin"),
                "SocialType", socialType, "LogoURL", str(game, "TemplatePath"), "GameURL", str(game, "TemplatePath"),
                "LoginStatusMessage", "Signed in");
    }

    /** The menu flags of the person in the game, added to the given pairs. */
    private JsonObject flags(JsonObject p, int gameId, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("IsMyTeamVisible", store.myTeam(p, gameId).size() > 0);
        o.addProperty("IsAgreement", store.hasAgreements(gameId));
        o.addProperty("IsInformation", store.hasInformation(gameId));
        o.addProperty("IsConsent", store.isConsent(p, gameId));
        return o;
    }

    /**
     * Matches the e-mail, and the first and last name when they are sent (the app's
     * ForgetPasswordActivity sends the e-mail alone); the stand-in's "mail" goes to its outbox and log.
     */
    private JsonObject forgotPassword(Call c) {
        String email = c.req.has("EmailId") ? c.req.s("EmailId") : c.req.s("Email");
        String first = c.req.s("FirstName").trim();
        String last = c.req.s("LastName").trim();
        if (email.trim().isEmpty()) throw new Json.Fail("Please enter e-mail");
        for (JsonObject p : store.people()) {
            JsonObject personal = child(p, "personal");
            if (str(p, "UserName").isEmpty() || !first.isEmpty() && !first.equalsIgnoreCase(str(personal, "FirstName"))
                    || !last.isEmpty() && !last.equalsIgnoreCase(str(personal, "LastName"))) continue;
            boolean mailMatches = email.trim().equalsIgnoreCase(str(p, "Email"));
            for (JsonObject row : objects(array(p, "emails"))) {
                mailMatches |= email.trim().equalsIgnoreCase(str(row, "Email"));
            }
            if (mailMatches) {
                String text = "User name: " + str(p, "UserName") + ", password: " + str(p, "Password");
                array(store.root, "outbox").add(obj("To", email.trim(), "Subject", "Your accreditation sign-in", "Text", text));
                System.out.println("Mail to " + email.trim() + ": " + text);
                return obj("Status", true, "TenantId", "NZL");
            }
        }
        throw new Json.Fail("No user matches this e-mail address and name");
    }

    private JsonObject logout(Call c) {
        String credential = new String(Base64.getDecoder().decode(c.authorization.substring(6).trim()));
        store.sessions.remove(credential.substring(credential.indexOf(':') + 1));
        c.user.remove("DeviceToken");
        return c.ok();
    }

    // Games

    private JsonObject gamesList(Call c) {
        if (c.req.has("DeviceToken")) c.user.addProperty("DeviceToken", c.req.s("DeviceToken"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : store.gamesOf(c.user)) {
            JsonObject row = g.deepCopy();
            row.remove("AgreementInstruction");
            row.addProperty("ContactGamesID", c.userId() + "-" + num(g, "GameID"));
            list.add(row);
        }
        return c.ok("GameList", list, "TotalNotificationCount", store.unread(c.userId(), 0));
    }

    // Notifications: the signed-in user's, of the selected games event or of every event

    private JsonObject notificationCount(Call c) {
        c.contact();
        return c.ok("NotificationCount", store.unread(c.userId(), c.gameId()), "TotalNotificationCount", store.unread(c.userId(), 0),
                "IsConsent", store.isConsent(c.user, c.gameId()), "ResourceID", num(c.user, "ResourceID"),
                "ThumbnailProfileImage", store.photoUrl(c.user), "FullSizeProfileImage", store.photoUrl(c.user));
    }

    private JsonObject notificationList(Call c) {
        List<JsonObject> rows = new ArrayList<>();
        int unread = store.unread(c.userId(), c.gameId());
        for (JsonObject n : store.notifications(c.userId(), c.gameId())) {
            rows.add(obj("MsgID", num(n, "MsgID"), "MsgTitle", str(n, "MsgTitle"), "MsgDescription", str(n, "MsgDescription"),
                    "PublishedDate", str(n, "PublishedDate"), "PublishedAgo", ago(str(n, "PublishedDate")),
                    "IsRead", bool(n, "IsRead"), "NotificationCount", unread));
        }
        rows.sort(Comparator.comparing((JsonObject n) -> LocalDateTime.parse(str(n, "PublishedDate"), PUBLISHED)).reversed());
        return c.ok("lstGridNotification", rows);
    }

    private static String ago(String published) {
        long minutes = Duration.between(LocalDateTime.parse(published, PUBLISHED), LocalDateTime.now()).toMinutes();
        long[] sizes = {525600, 43200, 1440, 60, 1};
        String[] units = {"year", "month", "day", "hour", "minute"};
        for (int k = 0; k < sizes.length; k++) {
            long n = minutes / sizes[k];
            if (n > 0) return n + " " + units[k] + (n == 1 ? "" : "s") + " ago";
        }
        return "just now";
    }

    private JsonObject notification(Call c) {
        for (JsonObject n : store.notifications(c.userId(), 0)) {
            if (num(n, "MsgID") == c.req.i("MsgID")) return n;
        }
        throw new Json.Fail("Unknown notification " + c.req.s("MsgID"));
    }

    private JsonObject readNotification(Call c) {
        notification(c).addProperty("IsRead", true);
        return c.ok("MsgID", c.req.i("MsgID"), "NotificationCount", store.unread(c.userId(), c.gameId()),
                "TotalNotificationCount", store.unread(c.userId(), 0));
    }

    private JsonObject deleteNotification(Call c) {
        array(store.root, "notifications").remove(notification(c));
        return c.ok("MsgID", c.req.i("MsgID"));
    }

    // Information topics and the manager's team

    private JsonObject information(Call c) {
        List<JsonObject> topics = new ArrayList<>();
        Set<String> categories = new LinkedHashSet<>();
        categories.add("All Categories");
        for (JsonObject t : store.forGame("information", c.gameId())) {
            if (!bool(t, "IsActive")) continue;
            topics.add(t);
            categories.add(str(t, "CategoryTitle"));
        }
        List<JsonObject> drp = new ArrayList<>();
        for (String category : categories) drp.add(obj("Value", category));
        return c.ok("lstGridInformation", topics, "drpCategory", drp);
    }

    private JsonObject myTeam(Call c) {
        int gameId = num(c.game(), "GameID");
        List<JsonObject> members = new ArrayList<>();
        for (JsonElement id : store.myTeam(c.user, gameId)) {
            JsonObject m = store.person(id.getAsInt());
            JsonObject personal = child(m, "personal");
            List<String> teams = new ArrayList<>();
            for (JsonElement t : array(store.perGame(m, gameId), "teams")) {
                teams.add(str(store.row("teams", "TeamId", t.getAsString()), "Team"));
            }
            members.add(obj("ContactID", num(m, "ContactID"), "Name", store.fullName(m), "Sport", store.sports(m, gameId),
                    "Team", String.join(", ", teams), "AdminGroup", store.listValue("AdminGroup", num(personal, "AdminGroup")),
                    "SelectionStatus", store.listValue("SelectionStatus", num(personal, "SelectionStatus")),
                    "Function", store.listValue("Function", num(personal, "Function")),
                    "Email", store.primaryEmail(m), "Phone", store.primaryPhone(m),
                    "ThumbnailProfileImage", store.photoUrl(m), "FullSizeProfileImage", store.photoUrl(m)));
        }
        List<String> sports = new ArrayList<>();
        for (JsonObject s : objects(array(store.root, "sports"))) sports.add(str(s, "strVal"));
        List<String> teams = new ArrayList<>();
        for (JsonObject t : store.forGame("teams", gameId)) teams.add(str(t, "Team"));
        return c.ok("lstMyTeamList", members, "drpAdminGroup", filter(listValues("AdminGroup")), "drpSportDiscipline", filter(sports),
                "drpTeam", filter(teams), "drpSelectionStatus", filter(listValues("SelectionStatus")), "drpFunction", filter(listValues("Function")));
    }

    private List<String> listValues(String list) {
        List<String> out = new ArrayList<>();
        for (JsonObject item : objects(store.list(list))) {
            if (num(item, "Key") != 0) out.add(str(item, "Value"));
        }
        return out;
    }

    /** A filter spinner's items: "All" first (the app reads position 0 as "no filter"). */
    private static List<JsonObject> filter(List<String> values) {
        List<JsonObject> out = new ArrayList<>();
        out.add(obj("Value", "All"));
        for (String v : values) out.add(obj("Value", v));
        return out;
    }

    // Agreements and ad-hoc question groups

    /** ConsentData true asks for the consent agreements only. */
    private JsonObject agreements(Call c) {
        JsonObject game = c.game();
        JsonObject contact = c.contact();
        JsonArray agreed = array(store.perGame(contact, num(game, "GameID")), "agreed");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : store.forGame("agreements", num(game, "GameID"))) {
            if (c.req.b("ConsentData") && !bool(a, "IsConsent")) continue;
            JsonObject group = store.adhocGroup(num(a, "GroupId"));
            list.add(obj("AgreementId", num(a, "AgreementId"), "AgreementTitle", str(a, "AgreementTitle"),
                    "AgreementText", str(a, "AgreementText"), "AgreementFile", str(a, "AgreementFile"),
                    "AgreementFilePath", str(a, "AgreementFilePath").isEmpty() ? null : str(a, "AgreementFilePath"),
                    "chkAgree", contains(agreed, num(a, "AgreementId")),
                    "lstGroupQuestionAnswer", group == null ? new ArrayList<>() : Arrays.asList(group(group, contact))));
        }
        return c.ok("Instruction", str(game, "AgreementInstruction"), "lstSingleAgreement", list);
    }

    /** Stores the answers and chkAgree of each agreement sent; accepting needs the required answers. */
    private JsonObject saveAgreements(Call c) {
        int gameId = num(c.game(), "GameID");
        JsonObject contact = c.contact();
        JsonArray agreed = array(store.perGame(contact, gameId), "agreed");
        for (Json.Req sent : c.req.list("lstSingleAgreement")) {
            JsonObject a = null;
            for (JsonObject x : store.forGame("agreements", gameId)) {
                if (num(x, "AgreementId") == sent.i("AgreementId")) a = x;
            }
            if (a == null) throw new Json.Fail("Unknown agreement " + sent.s("AgreementId"));
            saveAnswers(sent.list("lstGroupQuestionAnswer"), contact);
            JsonObject group = store.adhocGroup(num(a, "GroupId"));
            String missing = group == null ? null : store.firstUnanswered(group, contact);
            boolean accept = sent.b("chkAgree");
            if (accept && missing != null) throw new Json.Fail(missing + " is mandatory field");
            if (accept && !contains(agreed, num(a, "AgreementId"))) agreed.add(num(a, "AgreementId"));
            if (!accept) agreed.remove(new JsonPrimitive(num(a, "AgreementId")));
        }
        return c.ok();
    }

    /** AHGroupID is the FieldSectionId of an ad-hoc header. */
    private JsonObject adhoc(Call c) {
        JsonObject group = store.adhocGroup(c.req.i("AHGroupID"));
        if (group == null) throw new Json.Fail("Unknown question group " + c.req.s("AHGroupID"));
        return c.ok("AHGroupID", num(group, "GroupId"), "lstQuestionAnswer", Arrays.asList(group(group, c.contact())));
    }

    private JsonObject saveAdhoc(Call c) {
        JsonObject contact = c.contact();
        List<Json.Req> groups = c.req.list("lstQuestionAnswer");
        saveAnswers(groups, contact);
        for (Json.Req sent : groups) {
            JsonObject group = store.adhocGroup(sent.i("GroupId"));
            if (group == null) throw new Json.Fail("Unknown question group " + sent.s("GroupId"));
            String missing = store.firstUnanswered(group, contact);
            if (missing != null) throw new Json.Fail(missing + " is mandatory field");
        }
        return c.ok();
    }

    /** A question group with the contact's answers, in the app's LstQuestionAnswer shape. */
    private static JsonObject group(JsonObject group, JsonObject contact) {
        int groupId = num(group, "GroupId");
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject q : objects(array(group, "questions"))) {
            JsonObject a = child(child(contact, "answers"), str(q, "QuestionId"));
            int format = num(q, "QuestionFormatId");
            List<String> selected = Arrays.asList(str(a, "MultiSelectedOptions").split(","));
            List<JsonObject> multi = new ArrayList<>();
            if (format == 6 || format == 7) {
                for (JsonObject o : objects(array(q, "options"))) {
                    multi.add(obj("AHOptionID", num(o, "Key"), "AHQuestionID", num(q, "QuestionId"), "AHOption", str(o, "Value"),
                            "SortOrder", multi.size() + 1, "IsDeleted", 0, "IsSelected", selected.contains(str(o, "Key"))));
                }
            }
            String answer = format == 2 && !str(a, "AHAValue").isEmpty() ? str(a, "AHAValue") : str(a, "Answer");
            questions.add(obj("QuestionId", num(q, "QuestionId"), "GroupId", groupId, "QuestionHeader", str(q, "QuestionHeader"),
                    "QuestionFormatId", format, "IsRequired", bool(q, "IsRequired") ? 1 : 0, "IncludeNote", num(q, "IncludeNote"),
                    "IncludeDate", num(q, "IncludeDate"), "IncludeCompleted", 0, "IsCompleted", 0, "Isdeleted", 0,
                    "SortOrder", questions.size() + 1, "AHAnswerID", num(a, "AHAnswerID"), "Answer", answer,
                    "AHAValue", str(a, "AHAValue"),
                    "AHADate", str(a, "AHADate").isEmpty() ? null : str(a, "AHADate"),
                    "Note", str(a, "Note").isEmpty() ? null : str(a, "Note"),
                    "AHAYesNo", bool(a, "AHAYesNo"), "IsYesNoSelected", bool(a, "IsYesNoSelected"), "AHOptionId", num(a, "AHOptionId"),
                    "MultiSelectedOptions", str(a, "MultiSelectedOptions"), "IsMultiSelected", format == 7,
                    "lstMultiChoiceOption", multi, "ddlAnswerOption", format == 4 || format == 5 ? array(q, "options") : new JsonArray()));
        }
        return obj("GroupId", groupId, "GroupHeader", str(group, "GroupHeader"), "LinkOrder", num(group, "LinkOrder"),
                "lstGroupQuestionAnswer", questions);
    }

    /** Stores the answers of sent groups (each with lstGroupQuestionAnswer) for their questions. */
    private void saveAnswers(List<Json.Req> groups, JsonObject contact) {
        for (Json.Req g : groups) {
            for (Json.Req sent : g.list("lstGroupQuestionAnswer")) {
                JsonObject group = store.adhocGroup(sent.i("GroupId") != 0 ? sent.i("GroupId") : g.i("GroupId"));
                JsonObject question = null;
                for (JsonObject q : group == null ? new ArrayList<JsonObject>() : objects(array(group, "questions"))) {
                    if (num(q, "QuestionId") == sent.i("QuestionId")) question = q;
                }
                if (question == null) throw new Json.Fail("Unknown question " + sent.s("QuestionId"));
                JsonObject a = child(child(contact, "answers"), sent.s("QuestionId"));
                if (num(a, "AHAnswerID") == 0) a.addProperty("AHAnswerID", store.nextId());
                for (String key : new String[]{"Answer", "AHAValue", "AHADate", "Note", "MultiSelectedOptions"}) {
                    a.addProperty(key, sent.s(key));
                }
                a.addProperty("AHAYesNo", sent.b("AHAYesNo"));
                a.addProperty("IsYesNoSelected", sent.b("IsYesNoSelected"));
                a.addProperty("AHOptionId", sent.i("AHOptionId"));
            }
        }
    }
}
