package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;

/**
 * The training service of the backend stand-in (under /api/v1/training/): each member's assigned
 * routine, kept in seed.json's "training" by user id, with its sessions and their exercises (a member
 * with none has a calendar all the same). Every call needs an open session.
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
                // A member with no routine assigned still has a calendar: the classes they book, the activities they log.
                if (routine == null && (path[0].equals("calendar") || route.equals("GET activities"))) routine = calendarOf(user);
                if (path[0].equals("obsalin")) selfTraining(exchange, user, path);
                else if (routine == null) server.error(exchange, 404, 4101, "No routine assigned");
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
                    log.add("name", activityName(log));
                    if (!routine.has("calendarLogs")) routine.add("calendarLogs", new JsonArray());
                    routine.getAsJsonArray("calendarLogs").add(log);
                    server.reply(exchange, 200, new com.google.gson.JsonPrimitive(true));
                } else if (route.equals("GET calendar") && path.length == 2 && path[1].equals("routine")) {
                    String[] range = range(exchange.getRequestURI().getQuery());
                    routineCalendar(exchange, user, routine, range[0], range[1]);
                } else if (route.equals("GET calendar") && path.length == 2 && path[1].equals("validated")) {
                    String[] range = range(exchange.getRequestURI().getQuery());
                    validatedCalendar(exchange, routine, range[0], range[1]);
                } else if (route.equals("GET calendar") && path.length == 3 && path[1].equals("exercises")) {
                    JsonObject e = findExercise(routine, Long.parseLong(path[2]));
                    if (e == null) server.error(exchange, 404, 4104, "No exercise " + path[2]);
                    else server.reply(exchange, 200, e);
                } else if (route.equals("GET activities") && path.length == 1) {
                    server.reply(exchange, 200, state.getAsJsonObject("trainingActivities"));
                } else if (route.equals("GET exercises") && path.length == 1) {
                    objectiveExercises(exchange, Integer.parseInt(exchange.getRequestURI().getQuery().replace("objective=", "")));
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

    /**
     * The name of the centre's activity or sport a calendar log names by id; the app sends the member's
     * note as the log's "activityName".
     */
    private JsonElement activityName(JsonObject log) {
        boolean sport = log.has("idSport") && !log.get("idSport").isJsonNull();
        JsonElement id = log.get(sport ? "idSport" : "idProgramActivity");
        for (JsonElement kind : state.getAsJsonObject("trainingActivities").getAsJsonArray(sport ? "sports" : "activities"))
            if (kind.getAsJsonObject().get("id").equals(id)) return kind.getAsJsonObject().get("name");
        throw new IllegalArgumentException("No activity or sport " + id);
    }

    /** The calendar of member [user], who has no routine: no sessions, and the logs they keep ("calendars"). */
    private JsonObject calendarOf(int user) {
        if (!state.has("calendars")) state.add("calendars", new JsonObject());
        JsonObject calendars = state.getAsJsonObject("calendars");
        if (!calendars.has(String.valueOf(user))) calendars.add(String.valueOf(user), com.google.gson.JsonParser.parseString("{\"sessions\": []}"));
        return calendars.getAsJsonObject(String.valueOf(user));
    }

    /** The exercises of the bank that train objective [objective], as the add-or-replace filter lists them. */
    private void objectiveExercises(HttpExchange exchange, int objective) throws IOException {
        JsonArray items = new JsonArray();
        for (JsonElement b : state.getAsJsonObject("exerciseBank").getAsJsonArray("exercises")) {
            JsonObject e = b.getAsJsonObject();
            if (e.get("idTypeObjetive").getAsInt() != objective) continue;
            JsonObject item = new JsonObject();
            item.add("idExercise", e.get("id"));
            item.add("title", e.get("title"));
            item.add("idGroupMuscle", e.get("idMuscleGroup"));
            item.add("groupMuscle", e.get("muscleGroup"));
            items.add(item);
        }
        server.reply(exchange, 200, items);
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

    /**
     * The self-training service (obsalin/): GET templates gives the center's objectives and templates ("selfTraining"),
     * POST assign records the membership the member assigns a routine under, and GET training/{id}
     * gives the member's own routine when its header is id (as a routine's screen asks for it), else
     * the centre's template id with its sessions.
     */
    private void selfTraining(HttpExchange exchange, int user, String[] path) throws IOException {
        JsonObject selfTraining = state.getAsJsonObject("selfTraining");
        String route = exchange.getRequestMethod() + " " + (path.length > 1 ? path[1] : "");
        if (route.equals("GET templates")) {
            // the centre's objectives and templates, not the memberships other members assigned routines under
            JsonObject templates = selfTraining.deepCopy();
            templates.remove("assigned");
            server.reply(exchange, 200, templates);
        }
        else if (route.equals("POST assign")) {
            JsonObject data = server.body(exchange).getAsJsonObject();
            if (data.get("userID").getAsInt() != user) server.error(exchange, 403, 4106, "Not this member");
            else {
                if (!selfTraining.has("assigned")) selfTraining.add("assigned", new JsonObject());
                selfTraining.getAsJsonObject("assigned").add(String.valueOf(user), data.get("memberShipID"));
                server.empty(exchange, 200);
            }
        } else if (route.equals("GET training") && path.length == 3) {
            JsonObject routine = state.getAsJsonObject("training").getAsJsonObject(String.valueOf(user));
            if (routine == null || !routine.get("idWorkoutHeader").getAsString().equals(path[2])) routine = template(selfTraining, path[2]);
            if (routine == null) server.error(exchange, 404, 4101, "No routine " + path[2]);
            else server.reply(exchange, 200, routine);
        } else server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
    }

    /** The centre's template [id] as a routine: its objective, description and sessions; null when there is none. */
    private static JsonObject template(JsonObject selfTraining, String id) {
        for (JsonElement element : selfTraining.getAsJsonArray("templates")) {
            JsonObject template = element.getAsJsonObject();
            if (!template.get("id").getAsString().equals(id)) continue;
            JsonObject routine = new JsonObject();
            routine.add("idWorkoutHeader", template.get("id"));
            for (JsonElement objective : selfTraining.getAsJsonArray("objectives"))
                if (objective.getAsJsonObject().get("idObjective").equals(template.get("idObjective"))) routine.add("objetive", objective.getAsJsonObject().get("objective"));
            routine.add("objetiveDescription", template.get("description"));
            routine.add("sessions", template.has("sessions") ? template.get("sessions") : new JsonArray());
            return routine;
        }
        return null;
    }

    /** The days "from" and "to" of a query such as from=2024-03-01T00:00:00Z&to=2024-03-31T23:59:59Z. */
    private static String[] range(String query) {
        String[] range = {"", "\uffff"};
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=");
            if (kv[0].equals("from")) range[0] = kv[1].substring(0, 10);
            if (kv[0].equals("to")) range[1] = kv[1].substring(0, 10);
        }
        return range;
    }

    private static boolean inRange(String date, String from, String to) {
        if (date == null || date.length() < 10) return false;
        String day = date.substring(0, 10);
        return day.compareTo(from) >= 0 && day.compareTo(to) <= 0;
    }

    /**
     * The routine's sessions done from [from] to [to] (one objective, the routine's) and the classes [user] booked
     * then (from the booking state, as the home gives them), and the days they fall on.
     */
    private void routineCalendar(HttpExchange exchange, int user, JsonObject routine, String from, String to) throws IOException {
        JsonArray sessions = new JsonArray();
        JsonArray dates = new JsonArray();
        for (JsonElement session : routine.getAsJsonArray("sessions")) {
            JsonElement done = session.getAsJsonObject().get("dateCompleted");
            if (done == null || done.isJsonNull() || !inRange(done.getAsString(), from, to)) continue;
            sessions.add(session);
            dates.add(done.getAsString());
        }
        JsonObject objective = new JsonObject();
        objective.addProperty("objetive", routine.has("objetive") ? routine.get("objetive").getAsString() : "");
        objective.addProperty("objetiveDescription", "");
        objective.add("sessions", sessions);
        JsonArray workouts = new JsonArray();
        workouts.add(objective);
        JsonObject body = new JsonObject();
        body.add("datesWithInformation", dates);
        body.add("workouts", workouts);
        JsonArray booked = new JsonArray();
        for (JsonElement element : HomeHandler.bookings(state, user)) {
            JsonObject item = element.getAsJsonObject();
            String start = item.get("date").getAsString();
            if (item.get("action").getAsInt() != 1 || !inRange(start, from, to)) continue;
            JsonObject activity = new JsonObject();
            activity.add("activityName", item.get("name"));
            activity.addProperty("dateProgram", start.substring(0, 10));
            activity.addProperty("timeStart", start.substring(11, 16));
            activity.addProperty("timeEnd", java.time.LocalTime.parse(start.substring(11)).plusMinutes(item.get("duration").getAsLong()).toString());
            activity.add("room", item.get("room"));
            activity.add("staff", item.get("staff"));
            booked.add(activity);
            dates.add(start.substring(0, 10));
        }
        body.add("bookings2", booked);
        server.reply(exchange, 200, body);
    }

    /** The activities and sports the member logged from [from] to [to], by kind, and the days they fall on. */
    private void validatedCalendar(HttpExchange exchange, JsonObject routine, String from, String to) throws IOException {
        JsonArray activities = new JsonArray(), sports = new JsonArray(), dates = new JsonArray();
        JsonArray logs = routine.has("calendarLogs") ? routine.getAsJsonArray("calendarLogs") : new JsonArray();
        for (int i = 0; i < logs.size(); i++) {
            JsonObject log = logs.get(i).getAsJsonObject();
            String date = log.get("dateProgram").getAsString();
            if (!inRange(date, from, to)) continue;
            boolean sport = log.has("idSport") && !log.get("idSport").isJsonNull();
            JsonObject event = new JsonObject();
            event.addProperty("id", String.valueOf(i + 1));
            event.addProperty("idTrainingProgram", (sport ? log.get("idSport") : log.get("idProgramActivity")).getAsString());
            event.add("name", log.get("name"));
            event.addProperty("dateCompleted", date);
            (sport ? sports : activities).add(event);
            dates.add(date);
        }
        JsonObject body = new JsonObject();
        body.add("datesWithInformation", dates);
        body.add("validatedActivities", activities);
        body.add("validatedSports", sports);
        body.add("validatedVirtuals", new JsonArray());
        body.add("validatedWorkouts", new JsonArray());
        server.reply(exchange, 200, body);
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
