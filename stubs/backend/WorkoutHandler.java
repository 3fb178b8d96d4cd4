package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The workout service of the backend stand-in (under /api/v2/workout/): the members' workouts and
 * programs, kept in seed.json's "workouts" and "programs", the centre's exercise bank at its
 * current version ("exerciseBank"), and the gym machines members connect to ("machines"). Every
 * call needs an open session.
 */
final class WorkoutHandler {
    private final BackendServer server;
    private final JsonObject state;

    WorkoutHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String method = exchange.getRequestMethod();
                String[] path = exchange.getRequestURI().getPath().substring("/api/v2/workout/".length()).split("/");
                JsonElement body = "GET".equals(method) || "DELETE".equals(method) ? null
                        : server.body(exchange);
                String route = method + " " + path[0] + (path.length > 2 ? "/" + path[2] : "");
                switch (route) {
                    case "GET workouts": server.reply(exchange, 200, asSeenBy(user, readable(user, path[1]))); break;
                    case "DELETE workouts": workoutOf(user, path[1]); state.getAsJsonObject("workouts").remove(path[1]); server.empty(exchange, 200); break;
                    case "POST workouts": createWorkout(exchange, user); break;
                    case "POST workouts/finish": finishWorkout(exchange, workoutOf(user, path[1]), body.getAsJsonObject()); break;
                    case "PUT workouts/validation": validate(exchange, readable(user, path[1]), user, body.getAsJsonObject()); break;
                    case "PUT workouts": editWorkout(exchange, workoutOf(user, path[1]), body.getAsJsonObject()); break;
                    case "PUT workouts/favorite": mark(exchange, readable(user, path[1]), user, body.getAsJsonObject().get("isFavorite").getAsBoolean()); break;
                    case "POST programs/template": saveProgramWorkout(exchange, user, path[1], body.getAsJsonObject()); break;
                    case "PUT programs/favorite": mark(exchange, programOf(user, path[1]), user, body.getAsJsonObject().get("value").getAsBoolean()); break;
                    case "GET selfassigned": selfAssigned(exchange, user, path[1]); break;
                    case "GET tags": server.reply(exchange, 200, tags(user)); break;
                    case "POST machines": connectMachine(exchange, user, body.getAsJsonObject()); break;
                    case "GET programs": program(exchange, user, path[1]); break;
                    case "GET programs/items": server.reply(exchange, 200, programItem(user, path[1], path[3])); break;
                    case "POST programs/items": validateProgramItem(exchange, user, path[1], path[3], body.getAsJsonObject()); break;
                    case "GET exercises/history": history(exchange, user, path[1], path.length > 3); break;
                    case "GET exercises": server.reply(exchange, 200, state.getAsJsonObject("exerciseBank")); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (NoSuchWorkout e) {
                server.error(exchange, 404, 4004, e.getMessage());
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    /** The tags of the workouts member [user] may see (the center's and their own), each once. */
    private JsonArray tags(int user) {
        java.util.Map<String, JsonElement> tags = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<String, JsonElement> entry : state.getAsJsonObject("workouts").entrySet()) {
            JsonObject workout = entry.getValue().getAsJsonObject();
            int owner = workout.get("owner").getAsInt();
            if ((owner == 0 || owner == user) && workout.has("tags")) {
                for (JsonElement tag : workout.getAsJsonArray("tags")) tags.putIfAbsent(tag.getAsJsonObject().get("id").getAsString(), tag);
            }
        }
        JsonArray reply = new JsonArray();
        tags.values().forEach(reply::add);
        return reply;
    }

    /** The member's own workout [id]; another member's is not found. */
    private JsonObject workoutOf(int user, String id) {
        JsonObject workout = state.getAsJsonObject("workouts").getAsJsonObject(id);
        if (workout == null || workout.get("owner").getAsInt() != user) throw new NoSuchWorkout("No workout " + id);
        return workout;
    }

    /** The workout [id] member [user] may read: the center's (owner 0) or their own. */
    private JsonObject readable(int user, String id) {
        JsonObject workout = state.getAsJsonObject("workouts").getAsJsonObject(id);
        return workout != null && workout.get("owner").getAsInt() == 0 ? workout : workoutOf(user, id);
    }

    /** [workout] as member [user] sees it: marked favourite when it is one of theirs ("favoriteOf"). */
    private static JsonObject asSeenBy(int user, JsonObject workout) {
        JsonObject copy = workout.deepCopy();
        copy.remove("favoriteOf");
        copy.addProperty("isFavorite", isFavorite(workout, user));
        return copy;
    }

    private static boolean isFavorite(JsonObject item, int user) {
        return item.has("favoriteOf") && item.getAsJsonArray("favoriteOf").contains(new JsonPrimitive(user));
    }

    private void editWorkout(HttpExchange exchange, JsonObject workout, JsonObject request) throws IOException {
        String name = request.get("name").getAsString();
        if (name.isBlank()) {
            server.error(exchange, 422, 4022, "A workout needs a name");
            return;
        }
        workout.addProperty("name", name);
        if (request.has("image") && !request.get("image").isJsonNull()) {
            workout.addProperty("urlImage", request.getAsJsonObject("image").get("url").getAsString());
        }
        server.empty(exchange, 200);
    }

    /** Opens a new, empty workout of the member's own, which stays a draft until it is finished. */
    private void createWorkout(HttpExchange exchange, int user) throws IOException {
        JsonObject workouts = state.getAsJsonObject("workouts");
        String id = newWorkoutId();
        JsonObject workout = new JsonObject();
        workout.addProperty("idWorkout", id);
        workout.addProperty("owner", user);
        workout.addProperty("name", "");
        workout.addProperty("draft", true);
        workout.add("details", new JsonArray());
        workouts.add(id, workout);
        JsonObject reply = new JsonObject();
        reply.addProperty("idWorkout", id);
        server.reply(exchange, 200, reply);
    }

    /** An id that no workout has, deleted ones aside. */
    private String newWorkoutId() {
        int number = state.getAsJsonObject("workouts").size() + 1;
        while (state.getAsJsonObject("workouts").has("w-" + number)) number++;
        return "w-" + number;
    }

    /** Finishes the member's new workout with its name and rows; it needs both. */
    private void finishWorkout(HttpExchange exchange, JsonObject workout, JsonObject request) throws IOException {
        String name = request.get("name").getAsString();
        JsonArray details = request.getAsJsonArray("details");
        if (name.isBlank() || details.isEmpty()) {
            server.error(exchange, 422, 4022, "A workout needs a name and an exercise");
            return;
        }
        workout.addProperty("name", name);
        workout.add("details", details);
        workout.addProperty("draft", false);
        JsonObject reply = new JsonObject();
        reply.addProperty("idWorkout", workout.get("idWorkout").getAsString());
        server.reply(exchange, 200, reply);
    }

    /** Keeps each time member [user] marks the workout done, with how hard it felt (1 to 5). */
    private void validate(HttpExchange exchange, JsonObject workout, int user, JsonObject request) throws IOException {
        int rating = request.get("rating").getAsInt();
        if (rating < 1 || rating > 5) {
            server.error(exchange, 422, 4022, "A rating goes from 1 to 5");
            return;
        }
        request.addProperty("user", user);
        // when, and the series the workout held then, which the exercise history gives
        request.addProperty("dateCompleted", java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        request.add("details", workout.get("details").deepCopy());
        if (!workout.has("validations")) workout.add("validations", new JsonArray());
        workout.getAsJsonArray("validations").add(request);
        server.empty(exchange, 200);
    }

    /**
     * The series of catalogue exercise [idExercise] the member did between the query's start and end
     * dates (yyyy-MM-dd, both days in): those of the workouts the member marked done, as they stood then,
     * or with [inSessions] the series with repetitions the member recorded in the sessions of their routine.
     */
    private void history(HttpExchange exchange, int user, String idExercise, boolean inSessions) throws IOException {
        java.util.Map<String, String> query = new java.util.HashMap<>();
        for (String pair : exchange.getRequestURI().getQuery().split("&")) query.put(pair.split("=")[0], pair.split("=", 2)[1]);
        String start = query.get("start"), end = query.get("end");
        JsonArray series = new JsonArray();
        if (inSessions) {
            JsonObject routine = state.getAsJsonObject("training").getAsJsonObject(String.valueOf(user));
            for (JsonElement session : routine == null ? new JsonArray() : routine.getAsJsonArray("sessions"))
                for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"})
                    for (JsonElement element : session.getAsJsonObject().getAsJsonArray(part)) {
                        JsonObject exercise = element.getAsJsonObject();
                        if (!exercise.has("idExercise") || !exercise.get("idExercise").getAsString().equals(idExercise) || !exercise.has("series")) continue;
                        for (JsonElement done : exercise.getAsJsonArray("series")) {
                            JsonObject serie = done.getAsJsonObject();
                            String day = serie.get("datePerformed").getAsString();
                            if (serie.get("numberRepetition").getAsString().isEmpty() || day.compareTo(start) < 0 || day.compareTo(end) > 0) continue;
                            // a day's series, at its midday
                            series.add(historical(day + "T12:00:00Z", serie.get("numberSerie"), serie.get("numberRepetition"), "REPETITIONS", serie.get("load"), "KILOGRAMS"));
                        }
                    }
        } else {
            for (java.util.Map.Entry<String, JsonElement> workout : state.getAsJsonObject("workouts").entrySet()) {
                if (!workout.getValue().getAsJsonObject().has("validations")) continue;
                for (JsonElement element : workout.getValue().getAsJsonObject().getAsJsonArray("validations")) {
                    JsonObject validation = element.getAsJsonObject();
                    if (validation.get("user").getAsInt() != user || !validation.has("details")) continue;
                    String date = validation.get("dateCompleted").getAsString(), day = date.substring(0, 10);
                    if (day.compareTo(start) < 0 || day.compareTo(end) > 0) continue;
                    for (JsonElement detail : validation.getAsJsonArray("details")) {
                        JsonElement exercise = detail.getAsJsonObject().get("exercise");
                        if (exercise == null || exercise.isJsonNull() || !exercise.getAsJsonObject().get("idExercise").getAsString().equals(idExercise)) continue;
                        for (JsonElement done : exercise.getAsJsonObject().getAsJsonArray("series")) {
                            JsonObject serie = done.getAsJsonObject();
                            series.add(historical(date, serie.get("numberSerie"), serie.get("volumenValue"), serie.get("volumenType").getAsString(),
                                    serie.get("intensityValue"), serie.get("intensityType").getAsString()));
                        }
                    }
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("series", series);
        server.reply(exchange, 200, reply);
    }

    private static JsonObject historical(String date, JsonElement number, JsonElement volume, String volumeType, JsonElement intensity, String intensityType) {
        JsonObject row = new JsonObject();
        row.addProperty("dateCompleted", date);
        row.add("numberSerie", number);
        row.addProperty("volumeValue", volume.getAsString());
        row.addProperty("volumeType", volumeType);
        row.addProperty("intensityValue", intensity.getAsString());
        row.addProperty("intensityType", intensityType);
        return row;
    }

    /**
     * Connects member [user] to the gym machine whose QR code the app read (its serial number and the
     * code's guid), for the workouts of the origin the request names; the machine then sends them
     * its exercises. A code without both is no machine's.
     */
    private void connectMachine(HttpExchange exchange, int user, JsonObject request) throws IOException {
        JsonElement serial = request.get("serialNumber"), guid = request.get("qrGuid");
        if (serial == null || serial.isJsonNull() || guid == null || guid.isJsonNull()) {
            server.error(exchange, 400, 3, "Not a machine's code");
            return;
        }
        if (!state.has("machines")) state.add("machines", new JsonObject());
        JsonObject connection = new JsonObject();
        connection.addProperty("user", user);
        connection.add("qrGuid", guid);
        connection.add("workoutMobileOrigin", request.get("workoutMobileOrigin"));
        state.getAsJsonObject("machines").add(serial.getAsString(), connection);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.addProperty("message", "Connected to " + serial.getAsString());
        server.reply(exchange, 200, reply);
    }

    /** Copies program [id]'s workout among the member's own, under the template's name, mark and photo. */
    private void saveProgramWorkout(HttpExchange exchange, int user, String id, JsonObject template) throws IOException {
        JsonObject program = programOf(user, id);
        JsonObject workouts = state.getAsJsonObject("workouts");
        String newId = newWorkoutId();
        JsonObject workout = program.getAsJsonObject("workout").deepCopy();
        workout.addProperty("idWorkout", newId);
        workout.addProperty("owner", user);
        workout.addProperty("name", template.has("name") && !template.get("name").isJsonNull() ? template.get("name").getAsString() : workout.get("name").getAsString());
        mark(workout, user, template.has("isFavorite") && template.get("isFavorite").getAsBoolean());
        if (template.has("base64photo") && !template.get("base64photo").isJsonNull()) {
            workout.addProperty("urlImage", "data:image/jpeg;base64," + template.get("base64photo").getAsString());
        }
        workouts.add(newId, workout);
        server.empty(exchange, 200);
    }

    /**
     * What member [user] may assign to themself: the center's workouts (owner 0) and the member's
     * own ("workouts"), the routines among them, or the programs with the member's favourites.
     */
    private void selfAssigned(HttpExchange exchange, int user, String kind) throws IOException {
        JsonArray items = new JsonArray();
        if ("programs".equals(kind)) {
            for (String id : state.getAsJsonObject("programs").keySet()) {
                JsonObject program = state.getAsJsonObject("programs").getAsJsonObject(id);
                int owner = program.has("owner") ? program.get("owner").getAsInt() : 0;
                if (owner != 0 && owner != user) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.addProperty("name", program.get("name").getAsString());
                item.addProperty("isFavorite", isFavorite(program, user));
                item.addProperty("isMember", owner == user);
                item.add("categoriesEntityArrayList", program.has("categories") ? program.get("categories") : new JsonArray());
                items.add(item);
            }
        } else {
            boolean routines = "routines".equals(kind);
            for (String id : state.getAsJsonObject("workouts").keySet()) {
                JsonObject workout = state.getAsJsonObject("workouts").getAsJsonObject(id);
                int owner = workout.get("owner").getAsInt();
                boolean routine = workout.has("objective");
                boolean draft = workout.has("draft") && workout.get("draft").getAsBoolean();
                if ((owner != 0 && owner != user) || routine != routines || draft) continue;
                JsonObject item = new JsonObject();
                item.addProperty("id", items.size() + 1);
                item.addProperty("idV2", id);
                item.addProperty("image", workout.has("urlImage") ? workout.get("urlImage").getAsString() : "");
                item.addProperty("isFavorite", isFavorite(workout, user));
                item.addProperty("isMemberTemplate", owner == user);
                item.addProperty("name", workout.get("name").getAsString());
                JsonArray tagIds = new JsonArray();
                if (workout.has("tags")) workout.getAsJsonArray("tags").forEach(tag -> tagIds.add(tag.getAsJsonObject().get("id")));
                item.add("tags", tagIds);
                item.addProperty("type", routine ? 2 : 1);
                item.addProperty("idObjective", 0);
                if (routine) item.add("objectiveName", workout.get("objective"));
                items.add(item);
            }
        }
        server.reply(exchange, 200, items);
    }

    /**
     * Program [id] as member [user] follows it: its items (week, day, place in the day, type), each
     * in the state the member reached ("states" by member; pending when absent).
     */
    private void program(HttpExchange exchange, int user, String id) throws IOException {
        JsonObject program = programOf(user, id);
        JsonArray items = new JsonArray();
        for (JsonElement element : program.has("items") ? program.getAsJsonArray("items") : new JsonArray()) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            JsonObject states = item.has("states") ? item.getAsJsonObject("states") : new JsonObject();
            item.remove("states");
            item.addProperty("state", states.has(String.valueOf(user)) ? states.get(String.valueOf(user)).getAsInt() : 1);
            items.add(item);
        }
        JsonObject details = new JsonObject();
        details.add("items", items);
        JsonObject reply = new JsonObject();
        reply.addProperty("name", program.get("name").getAsString());
        if (program.has("description")) reply.add("description", program.get("description"));
        reply.addProperty("imageUrl", program.has("imageUrl") ? program.get("imageUrl").getAsString() : "");
        reply.add("details", details);
        server.reply(exchange, 200, reply);
    }

    /** Item [detail] of program [id], in the state member [user] left it. */
    private JsonObject programItem(int user, String id, String detail) {
        JsonObject program = programOf(user, id);
        if (!program.has("items")) throw new NoSuchWorkout("No program " + id);
        for (JsonElement element : program.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!detail.equals(item.get("idTrainingProgramDetail").getAsString())) continue;
            JsonObject reply = item.deepCopy();
            JsonObject states = item.has("states") ? item.getAsJsonObject("states") : new JsonObject();
            reply.remove("states");
            reply.addProperty("state", states.has(String.valueOf(user)) ? states.get(String.valueOf(user)).getAsInt() : 1);
            return reply;
        }
        throw new NoSuchWorkout("No item " + detail + " in program " + id);
    }

    /** Keeps the state (2 done, 3 cancelled) member [user] leaves item [detail] of program [id] in. */
    private void validateProgramItem(HttpExchange exchange, int user, String id, String detail, JsonObject request) throws IOException {
        programItem(user, id, detail);
        int itemState = request.get("state").getAsInt();
        if (itemState != 2 && itemState != 3) {
            server.error(exchange, 422, 4022, "An event is validated as done or cancelled");
            return;
        }
        for (JsonElement element : state.getAsJsonObject("programs").getAsJsonObject(id).getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (!detail.equals(item.get("idTrainingProgramDetail").getAsString())) continue;
            if (!item.has("states")) item.add("states", new JsonObject());
            item.getAsJsonObject("states").addProperty(String.valueOf(user), itemState);
        }
        server.empty(exchange, 200);
    }

    /** Program [id] member [user] may follow: the centre's (no owner) or their own; another member's is not found. */
    private JsonObject programOf(int user, String id) {
        JsonObject program = state.getAsJsonObject("programs").getAsJsonObject(id);
        int owner = program != null && program.has("owner") ? program.get("owner").getAsInt() : 0;
        if (program == null || (owner != 0 && owner != user)) throw new NoSuchWorkout("No program " + id);
        return program;
    }

    /** Marks or unmarks a workout or program as a favourite of member [user] (its "favoriteOf"). */
    private static void mark(JsonObject item, int user, boolean favorite) {
        JsonArray favorites = item.has("favoriteOf") ? item.getAsJsonArray("favoriteOf") : new JsonArray();
        favorites.remove(new JsonPrimitive(user));
        if (favorite) favorites.add(user);
        item.add("favoriteOf", favorites);
    }

    private void mark(HttpExchange exchange, JsonObject item, int user, boolean favorite) throws IOException {
        mark(item, user, favorite);
        server.empty(exchange, 200);
    }

    private static final class NoSuchWorkout extends RuntimeException {
        NoSuchWorkout(String message) { super(message); }
    }
}
