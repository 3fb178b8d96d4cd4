package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The confirmation of a member's e-mail at the backend stand-in. GET /api/v1/signup/authorization
 * (email, center's public token) mails the member a confirmation link: the mails are kept under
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
            if (route.equals("GET /api/v1/signup/authorization")) {
                String email = query(exchange, "email");
                if (email == null || server.userByEmail(email) == null) {
                    server.error(exchange, 404, 1007, "No account has this e-mail");
                    return;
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
