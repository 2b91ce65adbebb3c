// Stand-in for the app's REST servers (dashboard2, crm2, dmdc2 and the Keycloak realm) on 127.0.0.1, answering from stubs/server/data.
package standin;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

import static standin.Facts.obj;

/**
 * Serves every path the app calls under {@code dashboard2/api/v1/}, {@code crm2/api/v1/}, {@code dmdc2/api/v1/} and
 * {@code auth/}. Sign-in checks data/users.json; dashboard paths need a bearer token it issued and answer from the
 * records of data/dashboard.json ({@link Facts}) in the shapes of data/shapes.json ({@link Routes}). The data folder is the system property {@code standin.data}, else
 * stubs/server/data found from the working directory upwards.
 */
public final class StandInServer {
    /** One request as received: decoded path, query parameters and raw body, then the answer sent. */
    public static final class Request {
        public final String method, path, body;
        public final Map<String, String> query;
        public volatile int status;
        public volatile String response;

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method; this.path = path; this.query = query; this.body = body;
        }

        @Override
        public String toString() { return method + " " + path + " " + query + (body.isEmpty() ? "" : " " + body); }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().registerTypeAdapter(Double.class, (JsonSerializer<Double>) (v, t, c) ->
            new JsonPrimitive(v == Math.rint(v) ? (Number) v.longValue() : BigDecimal.valueOf(v))).create();
    private static final String REALM = "/auth/realms/etc-internal/protocol/openid-connect/token";
    private final HttpServer http;
    private final ExecutorService pool;
    private final Routes routes;
    private final JsonObject users;
    private final Map<String, String> tokens = new ConcurrentHashMap<>(), otps = new ConcurrentHashMap<>();
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    private StandInServer(Path data) throws IOException {
        routes = new Routes(new Facts(data.resolve("dashboard.json")), json(data.resolve("shapes.json")));
        users = json(data.resolve("users.json"));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stand-in-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static StandInServer start() {
        try {
            return new StandInServer(dataDir());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Path dataDir() {
        String set = System.getProperty("standin.data");
        if (set != null) return Paths.get(set);
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.isDirectory(p.resolve("stubs/server/data"))) return p.resolve("stubs/server/data");
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstandin.data");
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public List<Request> requests() { return new ArrayList<>(log); }

    /** Every token issued so far is refused from now on, as after the session expired. */
    public void revokeTokens() { tokens.clear(); }

    /** Paths ending in {@code suffix} answer HTTP 500 from now on, as a failing source would. */
    public void fail(String suffix) { failing.add(suffix); }

    private static Map<String, String> form(String s) {
        Map<String, String> out = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return out;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        Request request = new Request(method, path, query, body);
        log.add(request);
        Map<String, String> p = new LinkedHashMap<>(query);
        String route = method + " " + path.replaceFirst("^/(crm2|dashboard2|dmdc2)/api/v1/", "");
        int status = 200;
        Object out;
        try {
            if (body.trim().startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
                }
            } else {
                p.putAll(form(body));
            }
            Function<Routes.Query, Object> h = routes.table.get(route);
            if (h == null && route.indexOf('/') > 0) {
                h = routes.table.get(route.substring(0, route.lastIndexOf('/')) + "/{}");
                if (h != null) p.put("stationId", route.substring(route.lastIndexOf('/') + 1));
            }
            String user = user(ex);
            if (route.equals("POST login")) {
                out = login(p);
                status = ((Map<?, ?>) out).containsKey("error") ? 400 : 200;
            } else if (route.equals("PUT reset/account")) {
                out = resetAccount(p);
            } else if (route.equals("POST request-otp/ctv/reset-pass")) {
                out = requestOtp(p);
            } else if (h == null && !path.equals(REALM)) {
                status = 404;
                out = error("not_found", "No route " + method + " " + path, 404);
            } else if (failing.stream().anyMatch(path::endsWith)) {
                status = 500;
                out = error("server_error", "Source unavailable: " + path, 500);
            } else if (user == null) {
                status = 401;
                out = error("invalid_token", "Phiên đăng nhập đã hết hạn, vui lòng đăng nhập lại", 401);
            } else {
                out = h == null ? find(user).get("roles") : h.apply(new Routes.Query(p, routes.f));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("server_error", String.valueOf(e), 500);
        }
        request.response = GSON.toJson(out);
        request.status = status;
        byte[] bytes = request.response.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static Map<String, Object> error(String code, String description, int mess) {
        return obj("error", code, "error_description", description, "mess", obj("code", mess, "description", description));
    }

    private String user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
    }

    private JsonObject find(String name) {
        if (name == null) return null;
        for (JsonElement u : users.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("username").getAsString().equalsIgnoreCase(name.trim())) return u.getAsJsonObject();
        }
        return null;
    }

    /**
     * Tokens made here carry alg none and random bytes in place of a signature, whereas Keycloak
     * signs its tokens; the exp claim set 300 seconds ahead is never checked, so an access token
     * keeps working until revokeTokens or stop.
     */
    private String jwt(String user, String type) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = System.currentTimeMillis() / 1000;
        String head = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String claims = b64.encodeToString(GSON.toJson(obj("jti", UUID.randomUUID().toString(), "exp", now + 300, "iat", now, "typ", type,
                "preferred_username", user, "azp", "mobile-app-ctv-daily")).getBytes(StandardCharsets.UTF_8));
        byte[] sig = new byte[24];
        random.nextBytes(sig);
        return head + "." + claims + "." + b64.encodeToString(sig);
    }

    private Object login(Map<String, String> p) {
        JsonObject u = find(p.get("username"));
        if (u == null || !u.get("password").getAsString().equals(p.get("password"))) {
            return obj("error", "invalid_grant", "error_description", "Invalid user credentials",
                    "mess", obj("code", 0, "description", "Tên đăng nhập hoặc mật khẩu không đúng"));
        }
        String name = u.get("username").getAsString(), token = jwt(name, "Bearer");
        tokens.put(token, name);
        return obj("access_token", token, "expires_in", 300, "refresh_expires_in", 1800, "refresh_token", jwt(name, "Refresh"),
                "token_type", "Bearer", "not-before-policy", 0, "session_state", UUID.randomUUID().toString(), "scope", "profile email");
    }

    private static Object mess(int code, String description, Object data) {
        return obj("mess", obj("code", code, "description", description), "data", data);
    }

    private JsonObject account(Map<String, String> p) {
        JsonObject u = find(p.get("accountUser"));
        return u != null && u.get("phone").getAsString().equals(p.get("phoneNumber")) ? u : null;
    }

    private Object requestOtp(Map<String, String> p) {
        JsonObject u = account(p);
        if (u == null) return mess(0, "Tài khoản hoặc số điện thoại không đúng", null);
        String otp = String.format("%06d", random.nextInt(1_000_000)), phone = u.get("phone").getAsString();
        otps.put(u.get("username").getAsString(), otp);
        return mess(1, "Mã OTP đã được gửi tới số điện thoại " + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3), "OTP_SENT");
    }

    private Object resetAccount(Map<String, String> p) {
        JsonObject u = account(p);
        if (u == null || p.get("otp") == null || !p.get("otp").equals(otps.get(u.get("username").getAsString()))) {
            return mess(0, "Mã OTP không đúng hoặc đã hết hạn", null);
        }
        otps.remove(u.get("username").getAsString());
        return mess(1, "Mật khẩu mới đã được gửi tới số điện thoại của bạn", "RESET");
    }

    /** The OTP last sent to a user, as the SMS would show it (null when none is pending). */
    public String otp(String username) { return otps.get(username); }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }
}
