package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

/**
 * The weighing service of the backend stand-in (under /api/v1/weights/): the members' weighings
 * and scale settings, kept in seed.json's "weighings" and "scaleSettings" by user id. Every call
 * needs an open session, and a member reaches only its own data.
 */
final class WeightHandler {
    private final BackendServer server;
    private final JsonObject state;

    WeightHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String method = exchange.getRequestMethod();
                String[] path = exchange.getRequestURI().getPath().substring("/api/v1/weights/".length()).split("/");
                JsonElement body = "GET".equals(method) || "DELETE".equals(method) ? null
                        : server.body(exchange);
                if (path.length == 2 && !path[0].equals(String.valueOf(user))) {
                    server.error(exchange, 403, 4003, "Not your data");
                    return;
                }
                String route = method + " " + (path.length == 2 ? path[1] : path[0]);
                switch (route) {
                    case "POST manual": registerManualWeight(exchange, user, body.getAsJsonObject()); break;
                    case "POST measurements": syncMeasurement(exchange, user, body.getAsJsonObject()); break;
                    case "POST pro": registerProWeighing(exchange, user, body.getAsJsonObject()); break;
                    case "PUT scale-settings": saveScaleSettings(exchange, user, body.getAsJsonObject()); break;
                    case "GET current": currentWeight(exchange, user); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    /** The weighings of [user], oldest first: the one store that the health tests' weighing history reads too. */
    static JsonArray weighingsOf(JsonObject state, int user) {
        JsonObject all = member(state, "weighings");
        if (!all.has(String.valueOf(user))) all.add(String.valueOf(user), new JsonArray());
        return all.getAsJsonArray(String.valueOf(user));
    }

    /** Keeps [stored] among the weighings of [user] under an id not yet taken ("w-" and a number). */
    private void keep(int user, JsonObject stored) {
        int last = 0;
        for (JsonElement weighing : weighingsOf(state, user)) {
            if (weighing.getAsJsonObject().has("id")) last = Math.max(last, Integer.parseInt(weighing.getAsJsonObject().get("id").getAsString().substring(2)));
        }
        stored.addProperty("id", "w-" + (last + 1));
        weighingsOf(state, user).add(stored);
    }

    /** Each value's name in the history, then the names under which the scale's, the 8-electrode scale's and a typed weighing give it. */
    private static final String[][] NAMES = {{"massFat", "bodyFat", "bfr", "fatPercentage"}, {"massMuscle", "muscleMass", "musleMass"},
            {"massBone", "boneMass"}, {"water", "percentageWater", "vwc"}, {"tmb", "basalMetabolism", "bmr"}, {"imc", "bmi"},
            {"adiposity", "uvi"}, {"dailyCalories", "calories"}};

    /** [weighing] as the history and the current weight give it: each of its values under the history's name. */
    static JsonObject asHistory(JsonObject weighing) {
        JsonObject entry = weighing.deepCopy();
        for (String[] names : NAMES) {
            for (int i = 1; i < names.length && !entry.has(names[0]); i++) if (entry.has(names[i])) entry.add(names[0], entry.get(names[i]));
        }
        return entry;
    }

    /** When a weighing was taken: the day of a typed one, the instant of a scale's, the scale's date of a body-composition one. */
    static String dateOf(JsonObject weighing) {
        return (weighing.has("date") ? weighing.get("date") : weighing.get("dateScale")).getAsString();
    }

    /** A typed weighing: a date not later than today, and a weight the scale could give (1 to 300 kg); its height becomes the member's. */
    private void registerManualWeight(HttpExchange exchange, int user, JsonObject weighing) throws IOException {
        LocalDate date;
        try {
            date = LocalDate.parse(weighing.get("date").getAsString());
        } catch (DateTimeParseException e) {
            server.error(exchange, 422, 4101, "The date must be yyyy-MM-dd");
            return;
        }
        double weight = weighing.get("weight").getAsDouble();
        if (date.isAfter(LocalDate.now()) || weight < 1 || weight > 300) {
            server.error(exchange, 422, 4102, "The weighing is not valid");
            return;
        }
        JsonObject stored = weighing.deepCopy();
        stored.addProperty("source", "manual");
        keep(user, stored);
        if (weighing.has("height") && weighing.get("height").getAsDouble() > 0) server.findUser(user).add("height", weighing.get("height"));
        server.empty(exchange, 200);
    }

    /** The member's latest weighing: the one of the latest date, the last kept of that date. */
    private void currentWeight(HttpExchange exchange, int user) throws IOException {
        JsonObject latest = null;
        for (JsonElement weighing : weighingsOf(state, user)) {
            String date = dateOf(weighing.getAsJsonObject());
            if (latest == null || date.compareTo(dateOf(latest)) >= 0) latest = asHistory(weighing.getAsJsonObject());
        }
        if (latest == null) {
            server.error(exchange, 404, 4106, "No weighing yet");
            return;
        }
        JsonObject current = new JsonObject();
        current.add("weight", latest.get("weight"));
        current.add("massMuscle", latest.get("massMuscle"));
        current.add("massFat", latest.get("massFat"));
        current.addProperty("date", dateOf(latest));
        server.reply(exchange, 200, current);
    }

    /** A weighing of the scale: taken at an instant (ISO, UTC) not in the future, of 1 to 300 kg. */
    private void syncMeasurement(HttpExchange exchange, int user, JsonObject sync) throws IOException {
        JsonObject measurement = sync.getAsJsonObject("measurement");
        java.time.Instant taken;
        try {
            taken = java.time.Instant.parse(measurement.get("date").getAsString());
        } catch (RuntimeException e) {
            server.error(exchange, 422, 4105, "The date must be an ISO instant");
            return;
        }
        double weight = measurement.get("weight").getAsDouble();
        if (taken.isAfter(java.time.Instant.now().plusSeconds(60)) || weight < 1 || weight > 300) {
            server.error(exchange, 422, 4102, "The weighing is not valid");
            return;
        }
        JsonObject stored = measurement.deepCopy();
        stored.addProperty("source", "scale");
        stored.addProperty("centerId", sync.get("centerId").getAsInt());
        keep(user, stored);
        server.empty(exchange, 200);
    }

    /** A body-composition weighing: the scale's date and a weight of 1 to 300 kg, kept with its body parts. */
    private void registerProWeighing(HttpExchange exchange, int user, JsonObject weighing) throws IOException {
        double weight = weighing.get("weight").getAsDouble();
        if (!weighing.has("dateScale") || !weighing.has("detail") || weight < 1 || weight > 300) {
            server.error(exchange, 422, 4102, "The weighing is not valid");
            return;
        }
        JsonObject stored = weighing.deepCopy();
        stored.addProperty("source", "pro");
        keep(user, stored);
        server.empty(exchange, 200);
    }

    /** The scale needs the birthdate (yyyy-MM-dd, in the past) and a height of 100 to 290 cm; they become the member's own. */
    private void saveScaleSettings(HttpExchange exchange, int user, JsonObject settings) throws IOException {
        int height = settings.get("height").getAsInt();
        LocalDate birthdate;
        try {
            birthdate = LocalDate.parse(settings.get("birthdate").getAsString());
        } catch (RuntimeException e) {
            server.error(exchange, 422, 4103, "The birthdate must be yyyy-MM-dd");
            return;
        }
        if (height < 100 || height > 290 || !birthdate.isBefore(LocalDate.now())) {
            server.error(exchange, 422, 4104, "The scale settings are not valid");
            return;
        }
        member(state, "scaleSettings").add(String.valueOf(user), settings);
        for (String data : new String[] {"birthdate", "height", "gender", "activityLevel"}) server.findUser(user).add(data, settings.get(data));
        server.empty(exchange, 200);
    }

    private static JsonObject member(JsonObject state, String key) {
        if (!state.has(key)) state.add(key, new JsonObject());
        return state.getAsJsonObject(key);
    }
}
