/*
 * Stands in for the app's own server, which can't be had: a small working replacement on loopback.
 * One route per endpoint path of api/ApiService2 (paths kept exactly, trailing spaces included),
 * parameters taken from the query, a form body or a JSON body on GET or POST, replies in the
 * envelope the app parses ({"status","msg","data"}), state kept in memory from seed.json.
 * It also serves the pages the app loads in WebViews, the Qiniu form upload and the update APK.
 */
package com.obvelix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class GymServer {

    /** One endpoint: answers the reply object (status and msg are added when it has none). */
    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** A reply with another status than "1"; thrown by a route. */
    public static final class Fail extends RuntimeException {
        final String status;

        public Fail(String status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** One call: its path, its parameters, and the caller when the token names one. */
    public static final class Req {
        public final String path;
        public final Map<String, String> p;
        public JsonObject user;
        public final Map<String, byte[]> files = new HashMap<>();

        Req(String path, Map<String, String> p) {
            this.path = path;
            this.p = p;
        }

        public String s(String key) {
            return s(key, "");
        }

        public String s(String key, String def) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(s(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The caller's id (0 on calls without a token). */
        public long uid() {
            return user == null ? 0 : user.get("id").getAsLong();
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Map<String, JsonObject> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    static final Map<String, byte[]> UPLOADS = new ConcurrentHashMap<>();
    static final java.util.Set<String> UPLOAD_TOKENS = ConcurrentHashMap.newKeySet();
    public static JsonObject db;
    static long nextId = 10000;
    private static HttpServer server;
    static String base = "http://127.0.0.1:8180/";

    private GymServer() {
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8180);
        System.out.println("GymServer on " + base);
    }

    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        base = "http://127.0.0.1:" + port + "/";
        loadSeed();
        ROUTES.clear();
        AccountRoutes.register();
        ShopRoutes.register();
        CommunityRoutes.register();
        CoachRoutes.register();
        GiftRoutes.register();
        PlanRoutes.register();
        ChatRoutes.register();
        ChatXmppServer.start(Integer.getInteger("xmpp.port", 5222));
        PersonRoutes.register();
        SportRoutes.register();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GymServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            ChatXmppServer.stop();
        }
    }

    /** The code last "sent" to a phone (no SMS gateway here: it is printed on the server's log). */
    public static String smsCode(String phone) {
        return SMS_CODES.get(phone);
    }

    // ---- registration -------------------------------------------------------------------------

    /** A route open to callers without a token. */
    public static void on(String path, Route route) {
        ROUTES.put(path, route);
    }

    /** A route that needs a valid token: "-97" without one. */
    public static void auth(String path, Route route) {
        ROUTES.put(path, r -> {
            if (r.user == null) {
                throw new Fail("-97", "登录已过期，请重新登录");
            }
            return route.handle(r);
        });
    }

    // ---- replies ------------------------------------------------------------------------------

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1");
        o.addProperty("msg", "操作成功");
        return o;
    }

    /** {"status":"1","msg":...,"data":data}. */
    public static JsonObject ok(Object data) {
        JsonObject o = ok();
        o.add("data", tree(data));
        return o;
    }

    public static JsonObject ok(Object data, String msg) {
        JsonObject o = ok(data);
        o.addProperty("msg", msg);
        return o;
    }

    /** Adds key/value pairs to a reply and answers it. */
    public static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), tree(kv[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object o) {
        return o instanceof JsonElement ? (JsonElement) o : GSON.toJsonTree(o);
    }

    /** Builds a JSON object from key/value pairs. */
    public static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    // ---- state --------------------------------------------------------------------------------

    static void loadSeed() throws IOException {
        String text = null;
        String path = System.getProperty("server.seed");
        try (InputStream in = GymServer.class.getResourceAsStream("seed.json")) {
            if (path == null && in != null) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        if (text == null) {
            Path p = path != null ? Paths.get(path) : findSeed();
            text = Files.readString(p, StandardCharsets.UTF_8);
        }
        db = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        TOKENS.clear();
    }

    private static Path findSeed() throws IOException {
        String rel = "stubs/server/com/obvelix/server/seed.json";
        for (File dir = new File("").getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, rel);
            if (f.isFile()) {
                return f.toPath();
            }
            f = new File(dir, "main/" + rel);
            if (f.isFile()) {
                return f.toPath();
            }
        }
        throw new IOException("seed.json not found (set -Dserver.seed=<path>)");
    }

    /** A collection of the seed, created empty when missing. */
    public static JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The first object of a collection whose field equals the value (compared as text). */
    public static JsonObject find(String coll, String field, Object value) {
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    /** Like find, but a missing object answers the given status. */
    public static JsonObject need(String coll, String field, Object value) {
        JsonObject o = find(coll, field, value);
        if (o == null) {
            throw new Fail("0", "记录不存在");
        }
        return o;
    }

    /** All objects of a collection whose field equals the value. */
    public static JsonArray where(String coll, String field, Object value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(coll)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The objects of an array that pass the test. */
    public static JsonArray filter(JsonArray all, java.util.function.Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e);
            }
        }
        return out;
    }

    /** A page of ten (page counted from 1; a missing page is the first). */
    public static JsonArray page(JsonArray all, Req r) {
        int page = Math.max(1, r.i("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** Stores a new object with a fresh id and answers it. */
    public static synchronized JsonObject insert(String coll, JsonObject o) {
        o.addProperty("id", ++nextId);
        list(coll).add(o);
        return o;
    }

    public static boolean remove(String coll, String field, Object value) {
        JsonObject o = find(coll, field, value);
        return o != null && list(coll).remove(o);
    }

    /** A token for the Qiniu form upload ("/"), which accepts only tokens issued here. */
    public static String uploadToken() {
        // in the Qiniu SDK's form ak:sign:policy, so the SDK accepts it
        String policy = "{\"scope\":\"gym\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
        String t = "upload:" + UUID.randomUUID() + ":" + java.util.Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
        UPLOAD_TOKENS.add(t);
        return t;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static int num(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? (int) Double.parseDouble(o.get(key).getAsString()) : 0;
        } catch (NumberFormatException | UnsupportedOperationException e) {
            return 0;
        }
    }

    public static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The user as the app's User model reads it, with a fresh token. */
    static JsonObject login(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.values().remove(account);
        TOKENS.put(token, account);
        account.addProperty("token", token);
        return userView(account);
    }

    /** The account as the app's User model reads it (no password; images under the domain). */
    static JsonObject userView(JsonObject account) {
        JsonObject u = account.deepCopy();
        u.remove("password");
        u.addProperty("domain", base);
        u.addProperty("imAccount", str(account, "phone")); // chats go by phone (ChatXmppServer)
        // the app's User.aims is the goal number SportGoalActivity sets: 1 减脂, 2 增肌, 3 塑形
        int goal = java.util.Arrays.asList("", "减脂", "增肌", "塑形").indexOf(str(account, "aims"));
        if (goal > 0) {
            u.addProperty("aims", goal);
        }
        return u;
    }

    // ---- HTTP ---------------------------------------------------------------------------------

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String key = path.startsWith("/") ? path.substring(1) : path;
            byte[] body = ex.getRequestBody().readAllBytes();
            Req r = new Req(key, new LinkedHashMap<>());
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                parseMultipart(body, type, r);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                } else {
                    parseForm(text, r.p);
                }
            }
            if (key.isEmpty() && "POST".equals(ex.getRequestMethod())) {
                JsonObject up = Pages.upload(r);
                send(ex, up.has("error") ? 401 : 200, "application/json", up.toString());
                return;
            }
            Route route = ROUTES.get(key);
            if (route == null) { // paths the app names with a trailing space arrive trimmed by the HTTP client
                route = ROUTES.get(key + " ");
            }
            if (route == null) {
                Pages.serve(ex, key, r);
                return;
            }
            String token = r.s("token");
            r.user = token.isEmpty() ? null : TOKENS.get(token);
            JsonObject reply;
            try {
                synchronized (GymServer.class) {
                    reply = route.handle(r);
                }
            } catch (Fail f) {
                reply = new JsonObject();
                reply.addProperty("status", f.status);
                reply.addProperty("msg", f.getMessage());
            }
            if (!reply.has("status")) {
                reply.addProperty("status", "1");
            }
            if (!reply.has("msg")) {
                reply.addProperty("msg", "操作成功");
            }
            send(ex, 200, "application/json;charset=utf-8", reply.toString());
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json;charset=utf-8", "{\"status\":\"-99\",\"msg\":\"" + e + "\"}");
        }
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become parameters, file parts are kept by field name. */
    static void parseMultipart(byte[] body, String type, Req r) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (headers.contains("filename=")) {
                r.files.put(m.group(1), bytes);
            } else {
                r.p.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }
}
