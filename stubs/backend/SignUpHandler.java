package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Signing up and confirming a member's e-mail at the backend stand-in. GET /api/v6/enterprise/centers
 * lists the centres one may sign up at, each with its public token ("center-" and its id).
 * GET /api/v1/signup/authorization (email, center's public token) mails the member a confirmation
 * link, and opens the account of a new e-mail at that centre, unconfirmed; the mails are kept under
 * "activationMails" ({email, token}). GET /api/v1/signup/activate/{token} is that link: it confirms
 * the e-mail. POST /api/v1/signup/confirm answers whether the member of the session has confirmed it.
 * A member whose "emailConfirmed" is false gets no settings until then (error 5317).
 */
final class SignUpHandler {
    private final BackendServer server;

    SignUpHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            String path = exchange.getRequestURI().getPath();
            String route = exchange.getRequestMethod() + " " + path;
            if (route.equals("GET /api/v6/enterprise/centers")) {
                JsonArray centers = new JsonArray();
                for (var center : server.state.getAsJsonObject("centers").entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Integer.parseInt(center.getKey()));
                    item.addProperty("name", center.getValue().getAsJsonObject().get("name").getAsString());
                    item.addProperty("publicToken", "center-" + center.getKey());
                    centers.add(item);
                }
                server.reply(exchange, 200, centers);
            } else if (route.equals("GET /api/v1/signup/authorization")) {
                String email = query(exchange, "email");
                String center = query(exchange, "center");
                if (email == null || email.isBlank()) {
                    server.error(exchange, 400, 1009, "Write an e-mail");
                    return;
                }
                if (server.userByEmail(email) == null) {
                    String centerId = center != null && center.startsWith("center-") ? center.substring(7) : "";
                    if (!server.state.getAsJsonObject("centers").has(centerId)) {
                        server.error(exchange, 404, 1010, "No centre has this token");
                        return;
                    }
                    int id = 0;
                    for (var user : server.state.getAsJsonArray("users")) id = Math.max(id, user.getAsJsonObject().get("id").getAsInt());
                    JsonObject member = new JsonObject();
                    member.addProperty("id", id + 1);
                    member.addProperty("name", email.substring(0, Math.max(0, email.indexOf('@'))));
                    member.addProperty("email", email);
                    JsonArray centers = new JsonArray();
                    centers.add(Integer.parseInt(centerId));
                    member.add("centers", centers);
                    member.addProperty("signupType", 2);
                    member.addProperty("emailConfirmed", false);
                    server.state.getAsJsonArray("users").add(member);
                }
                if (!server.state.has("activationMails")) server.state.add("activationMails", new JsonArray());
                JsonObject mail = new JsonObject();
                mail.addProperty("email", email);
                mail.addProperty("token", UUID.randomUUID().toString());
                server.state.getAsJsonArray("activationMails").add(mail);
                server.empty(exchange, 200);
            } else if (path.startsWith("/api/v1/signup/activate/")) {
                String token = path.substring("/api/v1/signup/activate/".length());
                for (var mail : server.state.has("activationMails") ? server.state.getAsJsonArray("activationMails") : new JsonArray()) {
                    if (mail.getAsJsonObject().get("token").getAsString().equals(token)) {
                        server.userByEmail(mail.getAsJsonObject().get("email").getAsString()).addProperty("emailConfirmed", true);
                        server.empty(exchange, 200);
                        return;
                    }
                }
                server.error(exchange, 404, 5318, "The link is not valid");
            } else if (route.equals("POST /api/v1/signup/confirm")) {
                Integer userId = server.sessionUser(exchange);
                if (userId == null) return;
                if (!confirmed(server.findUser(userId))) {
                    server.error(exchange, 403, 5317, "The e-mail is not confirmed yet");
                    return;
                }
                server.empty(exchange, 200);
            } else {
                server.error(exchange, 404, 2, "Unknown path " + route);
            }
        }
    }

    static boolean confirmed(JsonObject member) {
        return !member.has("emailConfirmed") || member.get("emailConfirmed").getAsBoolean();
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return null;
    }
}
