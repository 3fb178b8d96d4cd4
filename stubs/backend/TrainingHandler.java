package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;

/**
 * The training service of the backend stand-in (under /api/v1/training/): each member's assigned
 * routine, kept in seed.json's "training" by user id, with its sessions and their exercises. Every
 * call needs an open session.
 */
final class TrainingHandler {
    private final BackendServer server;
    private final JsonObject state;

    TrainingHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                JsonObject routine = state.getAsJsonObject("training").getAsJsonObject(String.valueOf(user));
                String[] path = exchange.getRequestURI().getPath().substring("/api/v1/training/".length()).split("/");
                String route = exchange.getRequestMethod() + " " + path[0];
                if (routine == null) server.error(exchange, 404, 4101, "No routine assigned");
                else if (route.equals("GET routine")) routine(exchange, routine, exchange.getRequestURI().getQuery());
                else if (route.equals("PUT workouts") && path.length == 3 && path[2].equals("validate")) {
                    JsonArray body = server.body(exchange).getAsJsonArray();
                    validate(exchange, routine, Integer.parseInt(path[1]), body);
                } else if (route.equals("GET workouts") && path.length == 5 && path[4].equals("history")) {
                    history(exchange, routine, Integer.parseInt(path[3]));
                } else if (route.equals("POST workouts") && path.length == 3 && path[2].equals("exercises")) {
                    addExercises(exchange, routine, Integer.parseInt(path[1]), server.body(exchange).getAsJsonArray());
                } else if (route.equals("PUT workouts") && path.length == 5 && path[4].equals("replace")) {
                    replaceExercise(exchange, routine, Integer.parseInt(path[1]), Long.parseLong(path[3]), server.body(exchange).getAsJsonObject());
                } else if (route.equals("POST calendar") && path.length == 2 && path[1].equals("logs")) {
                    JsonObject log = server.body(exchange).getAsJsonObject();
                    if (!routine.has("calendarLogs")) routine.add("calendarLogs", new JsonArray());
                    routine.getAsJsonArray("calendarLogs").add(log);
                    server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true));
                } else if (route.equals("GET calendar") && path.length == 3 && path[1].equals("exercises")) {
                    JsonObject e = findExercise(routine, Long.parseLong(path[2]));
                    if (e == null) server.error(exchange, 404, 4104, "No exercise " + path[2]);
                    else server.reply(exchange, 200, e);
                } else if (path[0].equals("workouts") && path.length == 5 && path[4].equals("series")) {
                    series(exchange, routine, Integer.parseInt(path[1]), Long.parseLong(path[3]));
                } else if (path[0].equals("workouts") && path.length >= 4 && path[2].equals("exercises")) {
                    exercise(exchange, routine, Integer.parseInt(path[1]), Long.parseLong(path[3]), path.length == 6 ? Integer.parseInt(path[5]) : 0);
                } else server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    /** The routine, with only the session of "week" and "day" when the query names them. */
    private void routine(HttpExchange exchange, JsonObject routine, String query) throws IOException {
        if (query == null) {
            server.reply(exchange, 200, routine);
            return;
        }
        int week = -1, day = -1;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=");
            if (kv[0].equals("week")) week = Integer.parseInt(kv[1]);
            if (kv[0].equals("day")) day = Integer.parseInt(kv[1]);
        }
        JsonObject copy = routine.deepCopy();
        JsonArray sessions = new JsonArray();
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            JsonObject s = session.getAsJsonObject();
            if (s.get("numberSessionWeek").getAsInt() == week && s.get("numberSessionDay").getAsInt() == day) sessions.add(s);
        }
        if (sessions.isEmpty()) {
            server.error(exchange, 404, 4102, "No session on week " + week + ", day " + day);
            return;
        }
        copy.add("sessions", sessions);
        server.reply(exchange, 200, copy);
    }

    /**
     * Marks the listed exercises of session [idWorkoutHeader] done or not done; the session is
     * completed today once all its exercises are, and keeps how hard the member found it. Answers
     * whether this call completed it.
     */
    private void validate(HttpExchange exchange, JsonObject routine, int idWorkoutHeader, JsonArray exercises) throws IOException {
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            JsonObject s = session.getAsJsonObject();
            if (s.get("idWorkoutHeader").getAsInt() != idWorkoutHeader) continue;
            boolean complete = true;
            for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
                for (JsonElement exercise : s.getAsJsonArray(part)) {
                    JsonObject e = exercise.getAsJsonObject();
                    for (JsonElement v : exercises) {
                        if (v.getAsJsonObject().get("idExerciseDetail").getAsLong() == e.get("idExerciseDetail").getAsLong()) {
                            boolean done = v.getAsJsonObject().get("isCompleted").getAsBoolean();
                            e.addProperty("isCompleted", done);
                            e.addProperty("dateValidation", done ? LocalDate.now().toString() : null);
                        }
                    }
                    complete &= e.get("isCompleted").getAsBoolean();
                }
            }
            String query = exchange.getRequestURI().getQuery();
            if (query != null && query.startsWith("satisfaction=")) s.addProperty("satisfaction", Integer.parseInt(query.substring(13)));
            boolean completedNow = complete && s.get("sessionState").getAsInt() == 0;
            s.addProperty("sessionState", complete ? 1 : 0);
            s.addProperty("dateCompleted", complete ? LocalDate.now().toString() : "");
            server.reply(exchange, 200, new com.google.gson.JsonPrimitive(completedNow));
            return;
        }
        server.error(exchange, 404, 4103, "No session " + idWorkoutHeader);
    }

    /**
     * The past sessions of catalogue exercise [idExercise]: each detail of it that the member
     * completed, in any session of the routine, latest first.
     */
    private void history(HttpExchange exchange, JsonObject routine, int idExercise) throws IOException {
        java.util.List<JsonObject> done = new java.util.ArrayList<>();
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
                for (JsonElement exercise : session.getAsJsonObject().getAsJsonArray(part)) {
                    JsonObject e = exercise.getAsJsonObject();
                    if (!e.has("idExercise") || e.get("idExercise").getAsInt() != idExercise || !e.get("isCompleted").getAsBoolean()) continue;
                    JsonObject past = new JsonObject();
                    past.addProperty("idWorkoutHeader", e.get("idWorkoutHeader").getAsInt());
                    past.addProperty("idDetail", e.get("idExerciseDetail").getAsLong());
                    past.addProperty("idExecutionsExercise", e.has("idExecutionsExercise") ? e.get("idExecutionsExercise").getAsInt() : 0);
                    past.addProperty("platform", e.get("platform").getAsInt());
                    String date = e.has("dateValidation") && !e.get("dateValidation").isJsonNull() ? e.get("dateValidation").getAsString()
                            : session.getAsJsonObject().get("dateCompleted").getAsString();
                    past.addProperty("datePerformed", date);
                    done.add(past);
                }
            }
        }
        done.sort((a, b) -> b.get("datePerformed").getAsString().compareTo(a.get("datePerformed").getAsString()));
        JsonArray answer = new JsonArray();
        done.forEach(answer::add);
        server.reply(exchange, 200, answer);
    }

    /**
     * One exercise of session [idWorkoutHeader]: GET gives it, DELETE takes it out of its part, and
     * PUT .../state/[answer] records the member's answer: 1 marks it done today, 3 cancels it today,
     * 2 leaves it as it is.
     */
    private void exercise(HttpExchange exchange, JsonObject routine, int idWorkoutHeader, long idExerciseDetail, int answer) throws IOException {
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            JsonObject s = session.getAsJsonObject();
            if (s.get("idWorkoutHeader").getAsInt() != idWorkoutHeader) continue;
            for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
                JsonArray exercises = s.getAsJsonArray(part);
                for (int i = 0; i < exercises.size(); i++) {
                    JsonObject e = exercises.get(i).getAsJsonObject();
                    if (e.get("idExerciseDetail").getAsLong() != idExerciseDetail) continue;
                    String today = LocalDate.now().toString();
                    switch (exchange.getRequestMethod()) {
                        case "DELETE":
                            exercises.remove(i);
                            server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true));
                            return;
                        case "PUT":
                            if (answer == 1) {
                                e.addProperty("isCompleted", true);
                                e.addProperty("dateValidation", today);
                            } else if (answer == 3) {
                                e.addProperty("isCompleted", false);
                                e.addProperty("dateCancelation", today);
                            }
                            server.reply(exchange, 200, e);
                            return;
                        default:
                            server.reply(exchange, 200, e);
                            return;
                    }
                }
            }
        }
        server.error(exchange, 404, 4104, "No exercise " + idExerciseDetail + " in session " + idWorkoutHeader);
    }

    /** The exercise with detail id [idExerciseDetail] in any session of the routine, or null. */
    private static JsonObject findExercise(JsonObject routine, long idExerciseDetail) {
        for (JsonElement session : routine.getAsJsonArray("sessions"))
            for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"})
                for (JsonElement e : session.getAsJsonObject().getAsJsonArray(part))
                    if (e.getAsJsonObject().get("idExerciseDetail").getAsLong() == idExerciseDetail) return e.getAsJsonObject();
        return null;
    }

    /** Adds the bank's exercises named in [exercises] to the main part of session [idWorkoutHeader], each under a new detail id. */
    private void addExercises(HttpExchange exchange, JsonObject routine, int idWorkoutHeader, JsonArray exercises) throws IOException {
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            JsonObject s = session.getAsJsonObject();
            if (s.get("idWorkoutHeader").getAsInt() != idWorkoutHeader) continue;
            long next = 1;
            for (JsonElement other : routine.getAsJsonArray("sessions"))
                for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"})
                    for (JsonElement e : other.getAsJsonObject().getAsJsonArray(part))
                        next = Math.max(next, e.getAsJsonObject().get("idExerciseDetail").getAsLong() + 1);
            for (JsonElement added : exercises) {
                int idExercise = added.getAsJsonObject().get("idExercise").getAsInt();
                JsonObject bankEntry = null;
                for (JsonElement b : state.getAsJsonObject("exerciseBank").getAsJsonArray("exercises"))
                    if (b.getAsJsonObject().get("id").getAsInt() == idExercise) bankEntry = b.getAsJsonObject();
                if (bankEntry == null) {
                    server.error(exchange, 404, 4105, "No exercise " + idExercise + " in the bank");
                    return;
                }
                JsonObject e = new JsonObject();
                e.addProperty("idExerciseDetail", next++);
                e.addProperty("idExercise", idExercise);
                e.addProperty("idWorkoutHeader", idWorkoutHeader);
                e.addProperty("idTypeWorkout", 1);
                e.addProperty("idCircuit", 0);
                e.addProperty("isCircuit", false);
                e.addProperty("isCompleted", false);
                e.addProperty("exercise", bankEntry.get("title").getAsString());
                e.addProperty("idGroupMuscle", bankEntry.get("idMuscleGroup").getAsInt());
                e.addProperty("groupMuscle", bankEntry.get("muscleGroup").getAsString());
                e.addProperty("platform", 0);
                e.add("roomMachineInfo", new JsonArray());
                s.getAsJsonArray("mainPart").add(e);
            }
            server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true));
            return;
        }
        server.error(exchange, 404, 4103, "No session " + idWorkoutHeader);
    }

    /** Puts [exercise] in place of exercise [idExerciseDetail] of session [idWorkoutHeader], under that detail id. */
    private void replaceExercise(HttpExchange exchange, JsonObject routine, int idWorkoutHeader, long idExerciseDetail, JsonObject exercise) throws IOException {
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            JsonObject s = session.getAsJsonObject();
            if (s.get("idWorkoutHeader").getAsInt() != idWorkoutHeader) continue;
            for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
                JsonArray list = s.getAsJsonArray(part);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("idExerciseDetail").getAsLong() != idExerciseDetail) continue;
                    exercise.addProperty("idExerciseDetail", idExerciseDetail);
                    exercise.addProperty("idWorkoutHeader", idWorkoutHeader);
                    list.set(i, exercise);
                    server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true));
                    return;
                }
            }
        }
        server.error(exchange, 404, 4104, "No exercise " + idExerciseDetail + " in session " + idWorkoutHeader);
    }

    /**
     * The series the member recorded of one exercise of session [idWorkoutHeader]: GET gives them,
     * PUT keeps the serie sent in place of the one with its number (or after the others) and gives
     * them all, DELETE deletes them.
     */
    private void series(HttpExchange exchange, JsonObject routine, int idWorkoutHeader, long idExerciseDetail) throws IOException {
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            if (session.getAsJsonObject().get("idWorkoutHeader").getAsInt() != idWorkoutHeader) continue;
            for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
                for (JsonElement exercise : session.getAsJsonObject().getAsJsonArray(part)) {
                    JsonObject e = exercise.getAsJsonObject();
                    if (e.get("idExerciseDetail").getAsLong() != idExerciseDetail) continue;
                    if (!e.has("series") || exchange.getRequestMethod().equals("DELETE")) e.add("series", new JsonArray());
                    JsonArray series = e.getAsJsonArray("series");
                    if (exchange.getRequestMethod().equals("DELETE")) {
                        server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true));
                        return;
                    }
                    if (exchange.getRequestMethod().equals("PUT")) {
                        JsonObject serie = server.body(exchange).getAsJsonObject();
                        int number = serie.get("numberSerie").getAsInt(), at = series.size();
                        for (int i = 0; i < series.size(); i++) {
                            if (series.get(i).getAsJsonObject().get("numberSerie").getAsInt() == number) at = i;
                        }
                        if (at < series.size()) series.set(at, serie); else series.add(serie);
                    }
                    server.reply(exchange, 200, series);
                    return;
                }
            }
        }
        server.error(exchange, 404, 4104, "No exercise " + idExerciseDetail + " in session " + idWorkoutHeader);
    }
}
