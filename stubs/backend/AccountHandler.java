package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The members' accounts at the backend stand-in: the login with e-mail and password, the second
 * factor of a member who set up an authenticator (TOTP, RFC 6238), the settings a session
 * reads after its login, the member's password, and the answers to the terms asked after the login.
 */
public final class AccountHandler {
    private final BackendServer server;

    AccountHandler(BackendServer server) {
        this.server = server;
    }

    /**
     * The e-mail and password of a member; one with an authenticator gets only a login token. A member
     * the sign-up opened has no password yet, so no password is right.
     */
    void login(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject user = server.userByEmail(body.get("user").getAsString());
        if (user == null || !user.has("password") || !user.get("password").getAsString().equals(body.get("password").getAsString())) {
            server.error(exchange, 401, 1003, "The e-mail or the password is not right");
            return;
        }
        server.reply(exchange, 200, server.loginAccounts(user.get("id").getAsInt(), false));
    }

    /** The authenticator's code turns the login token into a session. */
    void secondFactor(HttpExchange exchange, JsonObject body) throws IOException {
        Integer userId = server.pendingLogins.get(body.get("token").getAsString());
        if (userId == null) {
            server.error(exchange, 401, 1004, "The login has expired, log in again");
            return;
        }
        String secret = server.findUser(userId).get("totpSecret").getAsString();
        String code = body.get("code").getAsString();
        long step = System.currentTimeMillis() / 30_000;
        if (!code.equals(totp(secret, step)) && !code.equals(totp(secret, step - 1))) {
            server.error(exchange, 401, 1005, "The code is not valid");
            return;
        }
        server.pendingLogins.remove(body.get("token").getAsString());
        server.reply(exchange, 200, server.loginAccounts(userId, true));
    }

    /** GET: the session member's settings at the center of the request. */
    void settings(HttpExchange exchange) throws IOException {
        Integer userId = server.sessionUser(exchange);
        if (userId == null) return;
        JsonObject member = server.findUser(userId);
        if (!SignUpHandler.confirmed(member)) {
            server.error(exchange, 403, 5317, "Confirm your e-mail to go on");
            return;
        }
        JsonObject terms = new JsonObject();
        terms.addProperty("isAcceptedLOPD", flag(member, "acceptedTerms", true));
        terms.addProperty("isAceptedBiometricLOPD", flag(member, "acceptedBiometricLOPD", false));
        terms.addProperty("isAnsweredBiometrics", member.has("acceptedBiometricLOPD"));
        JsonObject user = new JsonObject();
        user.addProperty("isTemporalPassword", flag(member, "temporalPassword", false));
        user.addProperty("isEnabledTOTP2FA", member.has("totpSecret"));
        user.addProperty("name", member.get("name").getAsString());
        if (member.has("lastname")) user.addProperty("lastName", member.get("lastname").getAsString());
        if (member.has("avatar")) user.addProperty("urlPhoto", member.get("avatar").getAsString());
        user.add("terms", terms);
        user.addProperty("signupType", member.has("signupType") ? member.get("signupType").getAsInt() : 0);
        user.addProperty("isActiveOnBoarding", flag(member, "activeOnBoarding", false));
        user.addProperty("isActiveNotifications", flag(member, "pushNotifications", false));
        user.addProperty("wantPolls", !server.state.has("wantPolls") || flag(server.state.getAsJsonObject("wantPolls"), userId.toString(), true));
        if (member.has("birthdate")) user.addProperty("birthdate", member.get("birthdate").getAsString());
        if (server.state.has("faceImages") && server.state.getAsJsonObject("faceImages").has(userId.toString()))
            user.addProperty("urlFacialRecognition", "/api/v1/facerecognition/" + userId);
        JsonObject settings = new JsonObject();
        settings.add("user", user);
        JsonObject tutorial = new JsonObject();
        tutorial.addProperty("isActiveTutorial", flag(member, "activeTutorial", false));
        tutorial.addProperty("isTutorialDone", flag(member, "tutorialDone", false));
        settings.add("tutorial", tutorial);
        JsonObject publicProfile = new JsonObject();
        publicProfile.addProperty("isSetupPublicProfile", server.state.has("icebreakers") && server.state.getAsJsonObject("icebreakers").has(userId.toString()));
        settings.add("publicProfile", publicProfile);
        JsonElement center = server.state.getAsJsonObject("centers").get(exchange.getRequestHeaders().getFirst("X-idcenter"));
        if (center != null) settings.add("center", center);
        settings.addProperty("isActiveScale", center != null && flag(center.getAsJsonObject(), "isActiveScale", false));
        settings.add("personalData", SettingsHandler.personalDataSettings(server.state, member));
        settings.add("regionalConfiguration", SettingsHandler.regionalConfiguration(member));
        server.reply(exchange, 200, settings);
    }

    /** POST: a member who forgot the password asks for an e-mail; the requests are kept under resetRequests. */
    void resetPassword(HttpExchange exchange) throws IOException {
        JsonObject body = server.body(exchange).getAsJsonObject();
        String email = body.get("email").getAsString();
        if (server.userByEmail(email) == null) {
            server.error(exchange, 404, 1007, "No account has this e-mail");
            return;
        }
        if (!server.state.has("resetRequests")) server.state.add("resetRequests", new JsonArray());
        server.state.getAsJsonArray("resetRequests").add(email);
        server.reply(exchange, 200, new JsonObject());
    }

    /** POST: the member of the session sets a new password; a temporary one stops being so. */
    void changePassword(HttpExchange exchange) throws IOException {
        Integer userId = server.userOfSession(exchange.getRequestHeaders().getFirst("accessToken"));
        if (userId == null) {
            server.error(exchange, 401, 1006, "No session");
            return;
        }
        JsonObject body = server.body(exchange).getAsJsonObject();
        JsonObject member = server.findUser(userId);
        member.addProperty("password", body.get("password").getAsString());
        member.addProperty("temporalPassword", false);
        server.reply(exchange, 200, new JsonObject());
    }

    /**
     * The member of the session sets up an authenticator: GET /api/v1/2fa/totp gives a new secret with
     * its QR (kept as "pendingTotpSecret"); POST /api/v1/2fa/verify with its first code makes it the
     * member's "totpSecret".
     */
    void authenticatorSetup(HttpExchange exchange) throws IOException {
        Integer userId = server.sessionUser(exchange);
        if (userId == null) return;
        JsonObject member = server.findUser(userId);
        String call = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        if (call.equals("GET /api/v1/2fa/totp")) {
            String secret = Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE, 36);
            member.addProperty("pendingTotpSecret", secret);
            JsonObject setup = new JsonObject();
            setup.addProperty("qrCode", "data:image/png;base64," + AccessHandler.png("otpauth://totp/TgApp:" + member.get("email").getAsString() + "?secret=" + secret));
            setup.addProperty("secret", secret);
            server.reply(exchange, 200, setup);
        } else if (call.equals("POST /api/v1/2fa/verify")) {
            String code = server.body(exchange).getAsJsonObject().get("code").getAsString();
            String secret = member.has("pendingTotpSecret") ? member.get("pendingTotpSecret").getAsString() : null;
            long step = System.currentTimeMillis() / 30_000;
            if (secret == null || !code.equals(totp(secret, step)) && !code.equals(totp(secret, step - 1))) {
                server.error(exchange, 400, 1005, "The code is not valid");
                return;
            }
            member.addProperty("totpSecret", secret);
            member.remove("pendingTotpSecret");
            server.reply(exchange, 200, new JsonObject());
        } else {
            server.error(exchange, 404, 2, "Unknown path " + call);
        }
    }

    /** PUT: the member of the session answers the centre's data-protection terms (kept as "acceptedTerms"). */
    void terms(HttpExchange exchange) throws IOException {
        Integer userId = server.sessionUser(exchange);
        if (userId == null) return;
        JsonObject body = server.body(exchange).getAsJsonObject();
        server.findUser(userId).addProperty("acceptedTerms", body.get("isAcceptedLOPD").getAsBoolean());
        server.reply(exchange, 200, new JsonObject());
    }

    /** POST /api/v1/push/{user}: whether the member of the session wants push notifications (kept as "pushNotifications"). */
    void pushSettings(HttpExchange exchange) throws IOException {
        Integer userId = server.sessionUser(exchange);
        if (userId == null) return;
        if (!exchange.getRequestURI().getPath().equals("/api/v1/push/" + userId)) {
            server.error(exchange, 403, 1008, "Not the member of the session");
            return;
        }
        JsonObject body = server.body(exchange).getAsJsonObject();
        server.findUser(userId).addProperty("pushNotifications", body.get("isEnabled").getAsBoolean());
        server.reply(exchange, 200, new JsonObject());
    }

    /** The device's push token of the session's member, kept under `devices` once per token. */
    void registerDevice(HttpExchange exchange) throws IOException {
        Integer userId = server.sessionUser(exchange);
        if (userId == null) return;
        JsonObject body = server.body(exchange).getAsJsonObject();
        if (!body.has("fcmToken") || body.get("fcmToken").getAsString().isEmpty()) {
            server.error(exchange, 400, 1009, "No device token");
            return;
        }
        JsonObject user = server.findUser(userId);
        JsonArray devices = user.has("devices") ? user.getAsJsonArray("devices") : new JsonArray();
        for (int i = devices.size() - 1; i >= 0; i--) {
            if (devices.get(i).getAsJsonObject().get("fcmToken").equals(body.get("fcmToken"))) devices.remove(i);
        }
        devices.add(body);
        user.add("devices", devices);
        server.reply(exchange, 200, new JsonObject());
    }

    private static boolean flag(JsonObject member, String name, boolean otherwise) {
        return member.has(name) ? member.get(name).getAsBoolean() : otherwise;
    }

    /** The six-digit code of a secret for one 30-second time step (HMAC-SHA1, RFC 6238). */
    public static String totp(String secret, long step) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int offset = hash[hash.length - 1] & 0xf;
            int binary = ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff;
            return String.format("%06d", binary % 1_000_000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
