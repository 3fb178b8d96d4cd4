package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The members' health tests: GET /api/v1/users/{id}/healthtests/{test} answers the member's results
 * of that test from the state (key "healthTests"); the weighing history (.../weights) is the member's
 * weighings that WeightHandler keeps, newest first, and DELETE .../weights/{weighingId} removes one.
 * Only the member of the request's session may read or change them.
 */
final class HealthTestHandler {
    /** Tests whose results the app reads wrapped in an object under "tests"; the others are sent as stored. */
    private static final java.util.Set<String> WRAPPED = java.util.Set.of("cooper", "rockport", "flexibility");

    private final BackendServer server;

    HealthTestHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        // "", api, v1, users, {id}, healthtests, {test}[, {weighingId}]
        if (parts.length < 7 || !"healthtests".equals(parts[5])) {
            server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI().getPath());
            return;
        }
        int userId = Integer.parseInt(parts[4]);
        Integer sessionUser = server.userOfSession(exchange.getRequestHeaders().getFirst("X-accesstoken"));
        if (sessionUser == null || sessionUser != userId) {
            server.error(exchange, 401, 1003, "The session is not valid");
            return;
        }
        JsonObject tests = server.state().getAsJsonObject("healthTests").getAsJsonObject(String.valueOf(userId));
        JsonElement results = "weights".equals(parts[6]) ? WeightHandler.weighingsOf(server.state(), userId)
                : tests == null || !tests.has(parts[6]) ? new JsonArray() : tests.get(parts[6]);
        String method = exchange.getRequestMethod();
        if ("GET".equals(method) && parts.length == 7) {
            if (WRAPPED.contains(parts[6])) {
                JsonObject body = new JsonObject();
                body.add("tests", results);
                server.reply(exchange, 200, body);
            } else if ("weights".equals(parts[6])) {
                server.reply(exchange, 200, history(results.getAsJsonArray()));
            } else {
                server.reply(exchange, 200, results);
            }
        } else if ("DELETE".equals(method) && parts.length == 8 && "weights".equals(parts[6])) {
            JsonArray weighings = results.getAsJsonArray();
            for (int i = 0; i < weighings.size(); i++) {
                JsonElement weighing = weighings.get(i);
                if (weighing.getAsJsonObject().get("id").getAsString().equals(parts[7])) {
                    weighings.remove(i);
                    server.reply(exchange, 200, new JsonObject());
                    return;
                }
            }
            server.error(exchange, 404, 1004, "No weighing " + parts[7]);
        } else {
            server.error(exchange, 405, 1, "Method not allowed");
        }
    }

    /** The weighings newest first, each with its values and the scale's date under the history's names (a typed day at midnight). */
    private static JsonArray history(JsonArray weighings) {
        java.util.List<JsonObject> shown = new java.util.ArrayList<>();
        for (JsonElement weighing : weighings) {
            JsonObject entry = WeightHandler.asHistory(weighing.getAsJsonObject());
            if (!entry.has("dateScale")) {
                String date = WeightHandler.dateOf(entry);
                entry.addProperty("dateScale", date.length() == 10 ? date + "T00:00:00" : date.substring(0, 19));
            }
            shown.add(entry);
        }
        shown.sort((a, b) -> b.get("dateScale").getAsString().compareTo(a.get("dateScale").getAsString()));
        JsonArray answer = new JsonArray();
        shown.forEach(answer::add);
        return answer;
    }
}
