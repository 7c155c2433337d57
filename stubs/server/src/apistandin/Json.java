/*
 * Part of the stand-in for the accreditation API, for running the app on this machine: small JSON
 * helpers. Req reads a request body with case-insensitive keys (the app spells the same key in
 * several ways, e.g. EmailID / EmailId); obj() and arr() build response objects.
 */
package apistandin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Json {

    private Json() {
    }

    /** Thrown by a handler to answer {"Status":false,"ErrorMessage":message}. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** A request object read with case-insensitive keys. */
    static final class Req {
        final Map<String, JsonElement> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Req(JsonObject o) {
            if (o != null) {
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    map.put(e.getKey(), e.getValue());
                }
            }
        }

        JsonElement get(String key) {
            JsonElement e = map.get(key);
            return e == null || e.isJsonNull() ? null : e;
        }

        boolean has(String key) {
            return get(key) != null;
        }

        /** The value as text; "" when absent. */
        String s(String key) {
            JsonElement e = get(key);
            return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
        }

        /** The value as an int; 0 when absent or not a number. Booleans give 1 / 0. */
        int i(String key) {
            JsonElement e = get(key);
            if (e == null || !e.isJsonPrimitive()) return 0;
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
            try {
                return (int) Double.parseDouble(e.getAsString().trim());
            } catch (NumberFormatException ex) {
                return 0;
            }
        }

        /** The value as a boolean: true, "true", or a non-zero number. */
        boolean b(String key) {
            JsonElement e = get(key);
            if (e == null || !e.isJsonPrimitive()) return false;
            String v = e.getAsString().trim();
            return "true".equalsIgnoreCase(v) || (!v.isEmpty() && !"false".equalsIgnoreCase(v) && i(key) != 0);
        }

        /** The objects of an array value, each as a Req; empty when absent. */
        List<Req> list(String key) {
            List<Req> out = new ArrayList<>();
            JsonElement e = get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.isJsonObject()) out.add(new Req(x.getAsJsonObject()));
                }
            }
            return out;
        }
    }

    /** Builds an object from key / value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            put(o, (String) kv[k], kv[k + 1]);
        }
        return o;
    }

    static JsonObject put(JsonObject o, String key, Object value) {
        if (value != null) o.add(key, el(value));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    // Readers of stored (seed) objects.

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : (int) e.getAsDouble();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            o.add(key, e);
        }
        return e.getAsJsonArray();
    }

    static JsonObject child(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            o.add(key, e);
        }
        return e.getAsJsonObject();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    static boolean contains(JsonArray a, int id) {
        for (JsonElement e : a) {
            if (e.getAsInt() == id) return true;
        }
        return false;
    }
}
