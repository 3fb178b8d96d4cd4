package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend REST server (not the real one): a small HTTP server on localhost
 * that keeps its members, centers and sessions in memory, seeded from seed.json, and answers the
 * calls the app makes. The port is the setting {@code backend.port} (default 18080, the port of
 * the app's server_url string).
 */
public final class BackendServer {
    public static final int DEFAULT_PORT = 18080;

    private final Gson gson = new Gson();
    final JsonObject state;
    /** access token of each open session -> user id */
    private final Map<String, Integer> sessions = new HashMap<>();
    /** login token of a member who still has to give the second factor -> user id */
    final Map<String, Integer> pendingLogins = new HashMap<>();
    public final AccountHandler accounts = new AccountHandler(this);
    private volatile HttpServer server;

    public BackendServer(Path seed) throws IOException {
        state = JsonParser.parseString(Files.readString(seed)).getAsJsonObject();
        // sessions the app keeps from an earlier start
        if (state.has("sessions")) state.getAsJsonObject("sessions").entrySet().forEach(e -> sessions.put(e.getKey(), e.getValue().getAsInt()));
    }

    public static int port() {
        return Integer.getInteger("backend.port", DEFAULT_PORT);
    }

    public synchronized BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port()), 0);
        server.createContext("/api/v1/login", this::handle);
        server.createContext("/api/v1/settings", exchange -> { synchronized (this) { accounts.settings(exchange); } });
        server.createContext("/api/v1/password", exchange -> { synchronized (this) { accounts.changePassword(exchange); } });
        server.createContext("/api/v1/password/reset", exchange -> { synchronized (this) { accounts.resetPassword(exchange); } });
        server.createContext("/api/v1/2fa/", exchange -> { synchronized (this) { accounts.authenticatorSetup(exchange); } });
        server.createContext("/api/v1/lopd", exchange -> { synchronized (this) { accounts.terms(exchange); } });
        server.createContext("/api/v1/push/", exchange -> { synchronized (this) { accounts.pushSettings(exchange); } });
        server.createContext("/api/v1/devices", exchange -> { synchronized (this) { accounts.registerDevice(exchange); } });
        SignUpHandler signUp = new SignUpHandler(this);
        server.createContext("/api/v1/signup/", signUp::handle);
        server.createContext("/api/v6/enterprise/", signUp::handle);
        server.createContext("/api/v1/users/", exchange -> { synchronized (this) { new HealthTestHandler(this).handle(exchange); } });
        server.createContext("/api/v1/customapp", new CustomAppHandler(this)::handle);
        server.createContext("/api/v1/notifications/", new NotificationsHandler(this)::handle);
        server.createContext("/api/v2/workout/", new WorkoutHandler(this, state)::handle);
        BookingHub bookingHub = new BookingHub(this);
        server.createContext("/hubs/booking", bookingHub::handle);
        server.createContext("/api/v1/booking/", new BookingHandler(this, state, bookingHub)::handle);
        server.createContext("/api/v1/virtualclasses", new VirtualClassHandler(this, state)::handle);
        server.createContext("/api/v1/services/", new ServicesHandler(this, state)::handle);
        server.createContext("/api/v1/training/", new TrainingHandler(this, state)::handle);
        server.createContext("/api/v1/weights/", new WeightHandler(this, state)::handle);
        HomeHandler home = new HomeHandler(this);
        server.createContext("/api/v1/home/", home::handle);
        server.createContext("/api/v1/ads", home::handle);
        server.createContext("/api/v1/polls", new PollsHandler(this)::handle);
        server.createContext("/api/v1/diets/", new DietHandler(this, state)::handle);
        AccessHandler access = new AccessHandler(this, state);
        server.createContext("/api/v1/lopd/biometry", access::handle);
        server.createContext("/api/v1/qr", access::handle);
        server.createContext("/api/v1/icebreaker", new IcebreakerHandler(this, state)::handle);
        server.createContext("/api/v1/facerecognition", access::handle);
        SettingsHandler settings = new SettingsHandler(this);
        server.createContext("/api/v1/logout", settings::handle);
        server.createContext("/api/v1/account", settings::handle);
        server.createContext("/api/v1/rewards/", new RewardsHandler(this)::handle);
        ChatHandler chat = new ChatHandler(this, state);
        server.createContext("/api/v1/chat/", chat::handle);
        server.createContext("/twilio/", chat::service);
        // the booking hub's long polls wait without the server's lock, beside the other calls
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return this;
    }

    /** Not synchronized: stopping waits for the exchange in progress, which may be waiting for this lock. */
    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The state the server keeps, as the tests read it. */
    public synchronized JsonObject state() {
        return state;
    }

    /** The user of an open session, or null: what every authenticated call checks. */
    public synchronized Integer userOfSession(String accessToken) {
        return sessions.get(accessToken);
    }

    /** Ends the member's sessions: the one of [accessToken], or every one of [userId] when it is not null. */
    public synchronized void closeSessions(String accessToken, Integer userId) {
        sessions.remove(accessToken);
        if (userId != null) sessions.values().removeIf(userId::equals);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                error(exchange, 405, 1, "Method not allowed");
                return;
            }
            JsonElement body = body(exchange);
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/api/v1/login/token": loginWithMagicLink(exchange, body.getAsJsonObject()); break;
                case "/api/v1/login/external": loginFromPartnerApp(exchange, body.getAsJsonObject()); break;
                case "/api/v1/login": accounts.login(exchange, body.getAsJsonObject()); break;
                case "/api/v1/login/2fa": accounts.secondFactor(exchange, body.getAsJsonObject()); break;
                case "/api/v1/login/tokens": loginWithTokens(exchange, body.getAsJsonArray()); break;
                default: error(exchange, 404, 2, "Unknown path " + path);
            }
        } catch (RuntimeException e) {
            error(exchange, 400, 3, "Malformed request: " + e.getMessage());
        }
    }

    /** A magic link's token logs its member in once; it is spent by the login. */
    private void loginWithMagicLink(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject links = state.getAsJsonObject("magicLinks");
        String token = body.get("value").getAsString();
        if (!links.has(token)) {
            error(exchange, 401, 1001, "The link is not valid or has been used");
            return;
        }
        int userId = links.remove(token).getAsInt();
        reply(exchange, 200, loginAccounts(userId, false));
    }

    /** The accounts of the members whose session tokens the app kept from its last login. */
    private void loginWithTokens(HttpExchange exchange, JsonArray tokens) throws IOException {
        JsonArray accounts = new JsonArray();
        for (JsonElement token : tokens) {
            Integer userId = sessions.get(token.getAsString());
            if (userId != null) accounts.addAll(loginAccounts(userId, false));
        }
        reply(exchange, 200, accounts);
    }

    /** A partner app names its key and the token it issued for one of the members it manages. */
    private void loginFromPartnerApp(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject apps = state.getAsJsonObject("partnerApps");
        String appKey = body.get("externalUserId").getAsString();
        String token = body.get("externalToken").getAsString();
        JsonObject app = apps.getAsJsonObject(appKey);
        if (app == null || !app.getAsJsonObject("tokens").has(token)) {
            error(exchange, 401, 1002, "Unknown partner app or token");
            return;
        }
        reply(exchange, 200, loginAccounts(app.getAsJsonObject("tokens").get(token).getAsInt(), false));
    }

    /**
     * Opens a session for the member and lists it with the centers it belongs to; a member with an
     * authenticator gets only a login token until [secondFactorGiven].
     */
    JsonArray loginAccounts(int userId, boolean secondFactorGiven) {
        JsonObject user = findUser(userId);
        String accessToken = UUID.randomUUID().toString();
        boolean totp = user.has("totpSecret");
        (totp && !secondFactorGiven ? pendingLogins : sessions).put(accessToken, userId);
        JsonObject account = new JsonObject();
        account.addProperty("idUser", userId);
        account.addProperty("name", user.get("name").getAsString());
        account.addProperty("lastname", user.get("lastname").getAsString());
        account.addProperty("token", accessToken);
        account.addProperty("codeLanguage", user.get("language").getAsString());
        account.addProperty("isDefaultProfile", true);
        account.addProperty("isEnabledTOTP2FA", totp);
        JsonArray centers = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("centers")) {
            JsonObject center = state.getAsJsonObject("centers").getAsJsonObject(id.getAsString()).deepCopy();
            center.addProperty("id", id.getAsInt());
            center.addProperty("isDefaultProfile", centers.size() == 0);
            centers.add(center);
        }
        account.add("centers", centers);
        JsonArray accounts = new JsonArray();
        accounts.add(account);
        return accounts;
    }

    JsonObject userByEmail(String email) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equals(email)) return user.getAsJsonObject();
        }
        return null;
    }

    JsonObject findUser(int userId) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("id").getAsInt() == userId) return user.getAsJsonObject();
        }
        throw new IllegalStateException("No user " + userId);
    }

    /** The member of the request's session; without one, answers 401 and gives null. */
    Integer sessionUser(HttpExchange exchange) throws IOException {
        Integer user = userOfSession(exchange.getRequestHeaders().getFirst("X-accesstoken"));
        if (user == null) error(exchange, 401, 4001, "No session");
        return user;
    }

    /** The request's JSON body. */
    JsonElement body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
    }

    /** An answer with no body. */
    void empty(HttpExchange exchange, int status) throws IOException {
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        reply(exchange, status, body);
    }

    void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        new BackendServer(Path.of(args.length > 0 ? args[0] : "stubs/backend/seed.json")).start();
        System.out.println("Backend stand-in on http://localhost:" + port() + "/");
    }
}
