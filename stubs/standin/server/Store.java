// Stand-in for the app's backend: the data the stand-in server keeps in memory, seeded from seed.json.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    /** Records by table name; every record has a numeric "id". */
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** The last code "sent" to each phone, as its owner reads it from the SMS. */
    private final Map<String, String> captchas = new HashMap<>();
    private long nextId = 1000;

    static Store seeded() {
        Store s = new Store();
        s.reset();
        return s;
    }

    /** Back to seed.json alone: every other record, sign-in and code is dropped. */
    public synchronized void reset() {
        tables.clear();
        tokens.clear();
        captchas.clear();
        nextId = 1000;
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                for (JsonElement e : t.getValue().getAsJsonArray()) insert(t.getKey(), e.getAsJsonObject());
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public synchronized List<JsonObject> find(String table, Predicate<JsonObject> where) {
        return table(table).stream().filter(where).collect(Collectors.toList());
    }

    public synchronized JsonObject first(String table, Predicate<JsonObject> where) {
        return table(table).stream().filter(where).findFirst().orElse(null);
    }

    public synchronized JsonObject byId(String table, String id) {
        return first(table, r -> r.get("id").getAsString().equals(id));
    }

    /** Adds a record, giving it the next id unless it has one. */
    public synchronized JsonObject insert(String table, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", nextId++);
        else nextId = Math.max(nextId, record.get("id").getAsLong() + 1);
        table(table).add(record);
        return record;
    }

    public synchronized boolean delete(String table, String id) {
        return table(table).removeIf(r -> r.get("id").getAsString().equals(id));
    }

    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsLong());
        return token;
    }

    public synchronized void logoutAll(long userId) {
        tokens.values().removeIf(id -> id == userId);
    }

    public synchronized JsonObject userByToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("users", String.valueOf(id));
    }

    public synchronized JsonObject userByMobile(String mobile) {
        return first("users", u -> u.get("mobile").getAsString().equals(mobile));
    }

    /** "Sends" a six-digit code to a phone. */
    public synchronized String sendCaptcha(String mobile) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        captchas.put(mobile, code);
        return code;
    }

    /** The code last sent to a phone (what its owner reads in the SMS). */
    public synchronized String captcha(String mobile) {
        return captchas.get(mobile);
    }

    /** Whether a code matches the one last sent to the phone; a used code is spent. */
    public synchronized boolean checkCaptcha(String mobile, String code) {
        boolean ok = code != null && code.equals(captchas.get(mobile));
        if (ok) captchas.remove(mobile);
        return ok;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
