// Stand-in for the app's backend, which can't be had: a small HTTP server on loopback (JDK httpserver + Gson)
// that answers the app's endpoints in its {code, msg, message, data} envelope from data it keeps in memory.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a handler does with a call: returns the envelope's data, or throws {@link Fail}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A business error: HTTP 200 with this code and message in the envelope. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An HTTP error status without the envelope (401: the token is no longer known). */
    public static final class Status extends RuntimeException {
        final int status;

        public Status(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A reply sent as it is (an HTML page), not in the envelope. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString().replaceAll("/+$", "") + "/?");
        }
    }

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        AccountApi.register(this);
        ContentApi.register(this);
        PointsApi.register(this);
        CarParkApi.register(this);
        VisitApi.register(this);
        NeighbourApi.register(this);
        DormantApi.register(this);
    }

    /** Starts on loopback; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port, Store.seeded());
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at (ends in "/"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Registers a handler; {name} in the path matches one segment. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.startsWith("/") ? path : "/" + path, handler));
        routes.sort((a, b) -> a.names.size() - b.names.size());
    }

    /** One page of records as the app pages them: {list, total}; page counts from 1 (0 is taken as 1). */
    public static JsonObject page(Call call, List<JsonObject> all) {
        int limit = call.integer("limit", 10);
        int from = Math.min(all.size(), (Math.max(call.integer("page", 1), 1) - 1) * limit);
        JsonObject page = new JsonObject();
        page.add("list", Store.array(all.subList(from, Math.min(all.size(), from + limit))));
        page.addProperty("total", all.size());
        return page;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("//+", "/");
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!r.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                Call call = new Call(ex, store);
                for (int i = 0; i < r.names.size(); i++) call.path.put(r.names.get(i), decode(m.group(i + 1)));
                Object out;
                int code = 0;
                String msg = "success";
                try {
                    synchronized (store) {
                        out = r.handler.handle(call);
                    }
                } catch (Fail f) {
                    out = null;
                    code = f.code;
                    msg = f.getMessage();
                } catch (Status st) {
                    send(ex, st.status, "text/plain; charset=utf-8", st.getMessage());
                    return;
                }
                if (out instanceof Page) {
                    send(ex, 200, "text/html; charset=utf-8", ((Page) out).html);
                    return;
                }
                JsonObject env = new JsonObject();
                env.addProperty("code", code);
                env.addProperty("msg", msg);
                env.addProperty("message", msg);
                env.add("data", out == null ? JsonNull.INSTANCE : GSON.toJsonTree(out));
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env));
                return;
            }
            send(ex, 404, "text/plain", "no route " + ex.getRequestMethod() + " " + path);
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One request: path, query, JSON or form body, and the user its token names. */
    public static final class Call {
        public final Map<String, String> path = new HashMap<>();
        public final Map<String, String> query = new HashMap<>();
        public final Map<String, String> form = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonElement body = JsonNull.INSTANCE;
        public final JsonObject user;
        /** A token was sent that names no user (expired or signed out elsewhere). */
        public final boolean staleToken;

        Call(HttpExchange ex, Store store) throws IOException {
            parsePairs(ex.getRequestURI().getRawQuery(), query);
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.startsWith("multipart/")) {
                parseMultipart(raw, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                parsePairs(text, form);
            } else if (!text.trim().isEmpty()) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException notJson) {
                    body = new com.google.gson.JsonPrimitive(text);
                }
            }
            String token = null;
            for (String h : new String[]{"token", "Authorization", "X-Token", "Access-Token"}) {
                String v = ex.getRequestHeaders().getFirst(h);
                if (v != null && !v.isEmpty()) token = v.replaceFirst("^Bearer ", "");
            }
            if (token == null) token = query.get("token");
            user = store.userByToken(token);
            staleToken = token != null && user == null;
        }

        /** A value from the path, the query, the JSON object or the form, as a string (null when absent). */
        public String str(String name) {
            if (path.containsKey(name)) return path.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (body.isJsonObject() && body.getAsJsonObject().has(name)) {
                JsonElement e = body.getAsJsonObject().get(name);
                return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form.get(name);
        }

        public String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        public int integer(String name, int def) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonObject obj() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The body as a bare value (a string or number that postBody sent), without JSON quotes. */
        public String bare() {
            return body.isJsonNull() ? "" : body.isJsonPrimitive() ? body.getAsString() : body.toString();
        }

        /** The caller: its token's user; a 401 when it has none. */
        public JsonObject me() {
            if (user == null) throw new Fail(401, "登录已失效，请重新登录");
            return user;
        }

        private static void parsePairs(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq < 0) into.put(decode(pair), "");
                else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        private void parseMultipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4).replaceAll("\r\n$", "");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!name.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) files.put(name.group(1), bytes);
                else form.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server on loopback, port from -Dstandin.port (default 8080), until stopped. */
    public static void main(String[] args) throws IOException {
        StandInServer s = start(Integer.getInteger("standin.port", 8080));
        System.out.println("stand-in server on " + s.baseUrl());
    }
}
