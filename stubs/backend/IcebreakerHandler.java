package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The members' public profiles for meeting other members (the icebreaker, /api/v1/icebreaker), kept in
 * "icebreakers" by user id: GET gives the member's (or one from the member's name, hidden, before any is
 * saved), PUT saves it when its public name is given and no other member uses it, POST .../send records in
 * "icebreakerSent" that the member left the matching preferences for later.
 */
final class IcebreakerHandler {
    private final BackendServer server;
    private final JsonObject state;

    IcebreakerHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            Integer user = server.sessionUser(exchange);
            if (user == null) return;
            if (!state.has("icebreakers")) state.add("icebreakers", new JsonObject());
            JsonObject icebreakers = state.getAsJsonObject("icebreakers");
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.equals("/api/v1/icebreaker") && method.equals("GET")) {
                server.reply(exchange, 200, icebreakers.has(user.toString()) ? icebreakers.get(user.toString()) : fromMember(user));
            } else if (path.equals("/api/v1/icebreaker") && method.equals("PUT")) {
                save(exchange, icebreakers, user);
            } else if (path.equals("/api/v1/icebreaker/send") && method.equals("POST")) {
                if (!state.has("icebreakerSent")) state.add("icebreakerSent", new JsonArray());
                state.getAsJsonArray("icebreakerSent").add(user);
                server.reply(exchange, 200, new JsonObject());
            } else {
                server.error(exchange, 404, 2, "Unknown path " + path);
            }
        }
    }

    private JsonObject fromMember(int user) {
        JsonObject icebreaker = new JsonObject();
        icebreaker.addProperty("publicName", server.findUser(user).get("name").getAsString());
        icebreaker.addProperty("isVisiblePublicProfile", false);
        return icebreaker;
    }

    private void save(HttpExchange exchange, JsonObject icebreakers, int user) throws IOException {
        JsonObject icebreaker = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonElement name = icebreaker.get("publicName");
        if (name == null || name.isJsonNull() || name.getAsString().isBlank()) {
            server.error(exchange, 400, 6001, "The public name is required");
            return;
        }
        for (Map.Entry<String, JsonElement> other : icebreakers.entrySet()) {
            JsonElement otherName = other.getValue().getAsJsonObject().get("publicName");
            if (!other.getKey().equals(String.valueOf(user)) && otherName != null && otherName.getAsString().equalsIgnoreCase(name.getAsString().trim())) {
                server.error(exchange, 409, 6002, "Another member already uses this public name");
                return;
            }
        }
        icebreakers.add(String.valueOf(user), icebreaker);
        server.reply(exchange, 200, new JsonObject());
    }
}
