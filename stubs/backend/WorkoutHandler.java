package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The workout service of the backend stand-in (under /api/v2/workout/): the members' workouts and
 * programs, kept in seed.json's "workouts" and "programs". Every call needs an open session.
 */
final class WorkoutHandler {
    private final BackendServer server;
    private final JsonObject state;
    private final Gson gson = new Gson();

    WorkoutHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.userOfSession(exchange.getRequestHeaders().getFirst("X-accesstoken"));
                if (user == null) {
                    error(exchange, 401, 4001, "No session");
                    return;
                }
                String method = exchange.getRequestMethod();
                String[] path = exchange.getRequestURI().getPath().substring("/api/v2/workout/".length()).split("/");
                JsonElement body = "GET".equals(method) || "DELETE".equals(method) ? null
                        : JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                String route = method + " " + path[0] + (path.length > 2 ? "/" + path[2] : "");
                switch (route) {
                    case "PUT workouts": editWorkout(exchange, workoutOf(user, path[1]), body.getAsJsonObject()); break;
                    case "PUT workouts/favorite": setFavorite(exchange, workoutOf(user, path[1]), body.getAsJsonObject()); break;
                    case "POST programs/template": saveProgramWorkout(exchange, user, path[1], body.getAsJsonObject()); break;
                    default: error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (NoSuchWorkout e) {
                error(exchange, 404, 4004, e.getMessage());
            } catch (RuntimeException e) {
                error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    /** The member's own workout [id]; another member's is not found. */
    private JsonObject workoutOf(int user, String id) {
        JsonObject workout = state.getAsJsonObject("workouts").getAsJsonObject(id);
        if (workout == null || workout.get("owner").getAsInt() != user) throw new NoSuchWorkout("No workout " + id);
        return workout;
    }

    private void editWorkout(HttpExchange exchange, JsonObject workout, JsonObject request) throws IOException {
        String name = request.get("name").getAsString();
        if (name.isBlank()) {
            error(exchange, 422, 4022, "A workout needs a name");
            return;
        }
        workout.addProperty("name", name);
        if (request.has("image") && !request.get("image").isJsonNull()) {
            workout.addProperty("urlImage", request.getAsJsonObject("image").get("url").getAsString());
        }
        empty(exchange);
    }

    private void setFavorite(HttpExchange exchange, JsonObject workout, JsonObject request) throws IOException {
        workout.addProperty("isFavorite", request.get("isFavorite").getAsBoolean());
        empty(exchange);
    }

    /** Copies program [id]'s workout among the member's own, under the template's name, mark and photo. */
    private void saveProgramWorkout(HttpExchange exchange, int user, String id, JsonObject template) throws IOException {
        JsonObject program = state.getAsJsonObject("programs").getAsJsonObject(id);
        if (program == null) throw new NoSuchWorkout("No program " + id);
        JsonObject workouts = state.getAsJsonObject("workouts");
        String newId = "w-" + (workouts.size() + 1);
        JsonObject workout = program.getAsJsonObject("workout").deepCopy();
        workout.addProperty("idWorkout", newId);
        workout.addProperty("owner", user);
        workout.addProperty("name", template.has("name") && !template.get("name").isJsonNull() ? template.get("name").getAsString() : workout.get("name").getAsString());
        workout.addProperty("isFavorite", template.has("isFavorite") && template.get("isFavorite").getAsBoolean());
        if (template.has("base64photo") && !template.get("base64photo").isJsonNull()) {
            workout.addProperty("urlImage", "data:image/jpeg;base64," + template.get("base64photo").getAsString());
        }
        workouts.add(newId, workout);
        empty(exchange);
    }

    private static final class NoSuchWorkout extends RuntimeException {
        NoSuchWorkout(String message) { super(message); }
    }

    private void empty(HttpExchange exchange) throws IOException {
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    private void error(HttpExchange exchange, int status, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        reply(exchange, status, body);
    }

    private void reply(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
