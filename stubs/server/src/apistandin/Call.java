/*
 * Part of the stand-in for the accreditation API, for running the app on this machine: one API
 * call as a handler sees it - the request, the signed-in user, uploaded files, and the checks
 * that most endpoints share (which contact, which games event).
 */
package apistandin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static apistandin.Json.num;

final class Call {

    interface Handler {
        JsonObject handle(Call call);
    }

    /** Where the API classes register their paths; open paths need no signed-in user. */
    interface Routes {
        void add(String path, boolean open, Handler handler);
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final String type;
        final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    final Store store;
    final Json.Req req;
    /** The signed-in user (null on open paths). */
    final JsonObject user;
    final Map<String, Upload> uploads;
    final String authorization;

    Call(Store store, Json.Req req, JsonObject user, Map<String, Upload> uploads, String authorization) {
        this.store = store;
        this.req = req;
        this.user = user;
        this.uploads = uploads;
        this.authorization = authorization;
    }

    int userId() {
        return num(user, "ContactID");
    }

    /**
     * The contact the request is about: its ContactID, or the user himself when it sends none.
     * A user reaches himself and the members of his team.
     */
    JsonObject contact() {
        int id = req.i("ContactID");
        if (id == 0 || id == userId()) return user;
        JsonObject person = store.person(id);
        if (!store.isTeamMember(user, id)) throw new Json.Fail("You may not see the details of contact " + id);
        return person;
    }

    int gameId() {
        return req.i("GamesId");
    }

    /** The selected games event; a request that needs one fails without it. */
    JsonObject game() {
        JsonObject game = store.game(gameId());
        if (game == null) throw new Json.Fail("Please select a games event first");
        return game;
    }

    /** A success answer: Status true, the usual echo of the ids, then the given pairs. */
    JsonObject ok(Object... kv) {
        JsonObject o = Json.obj("Status", true, "LId", 1, "SiteId", 1,
                "GamesId", gameId() == 0 ? null : gameId(),
                "ContactID", req.i("ContactID") != 0 ? req.i("ContactID") : (user == null ? null : userId()),
                "UserID", user == null ? null : userId(), "TenantId", "NZL");
        for (int k = 0; k + 1 < kv.length; k += 2) {
            Json.put(o, (String) kv[k], kv[k + 1]);
        }
        return o;
    }

    /** A success answer carrying the members of a row. */
    JsonObject ok(JsonObject row) {
        JsonObject o = ok();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }
}
