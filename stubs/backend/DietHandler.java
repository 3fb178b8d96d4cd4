package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The diet service of the backend stand-in (under /api/v1/diets/{user}): each member's consent to
 * the diet terms, the diet generated from the member's data and the calories eaten by date, kept
 * in seed.json's "diets" by user id. Every call needs an open session, for the member's own data.
 */
final class DietHandler {
    private final BackendServer server;
    private final JsonObject state;

    DietHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String[] path = exchange.getRequestURI().getPath().substring("/api/v1/diets/".length()).split("/");
                if (!path[0].equals(String.valueOf(user))) {
                    server.error(exchange, 403, 4003, "Not your data");
                    return;
                }
                JsonObject diet = dietOf(user);
                String route = exchange.getRequestMethod() + " " + (path.length > 1 ? path[1] : "");
                switch (route) {
                    case "GET ": day(exchange, diet, exchange.getRequestURI().getQuery()); break;
                    case "PUT lopd": diet.addProperty("lopd", true); server.reply(exchange, 200, new JsonObject()); break;
                    case "POST generate": generate(exchange, diet,
                            server.body(exchange).getAsJsonObject()); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    private JsonObject dietOf(int user) {
        if (!state.has("diets")) state.add("diets", new JsonObject());
        JsonObject diets = state.getAsJsonObject("diets");
        if (!diets.has(String.valueOf(user))) diets.add(String.valueOf(user), new JsonObject());
        return diets.getAsJsonObject(String.valueOf(user));
    }

    /**
     * The diet of the day "date=yyyy-M-d": the terms come first; with no diet one is to be
     * generated; else the menu, with the training day's diet (position 0) on the member's training
     * days and the calories eaten that day.
     */
    private void day(HttpExchange exchange, JsonObject diet, String query) throws IOException {
        LocalDate date = LocalDate.parse(query.substring(query.indexOf("date=") + 5), DateTimeFormatter.ofPattern("yyyy-M-d"));
        JsonObject day = new JsonObject();
        boolean lopd = diet.has("lopd") && diet.get("lopd").getAsBoolean();
        day.addProperty("requestLOPD", !lopd);
        day.addProperty("generateDiet", lopd && !diet.has("menu"));
        if (lopd && diet.has("menu")) {
            JsonObject menu = diet.getAsJsonObject("menu").deepCopy();
            boolean training = diet.getAsJsonArray("trainingDays").contains(JsonParser.parseString(String.valueOf(date.getDayOfWeek().getValue())));
            JsonElement eaten = diet.has("eaten") ? diet.getAsJsonObject("eaten").get(date.toString()) : null;
            menu.getAsJsonObject(training ? "workoutDiet" : "restDiet").addProperty("kcalsCompleted", eaten == null ? 0 : eaten.getAsDouble());
            day.add("menuDiet", menu);
            day.addProperty("dietPosition", training ? 0 : 1);
        }
        server.reply(exchange, 200, day);
    }

    /**
     * A diet from the member's data, once the terms are accepted: the daily energy of the
     * Mifflin-St Jeor formula times the activity level's factor, less 500 kcal to lose weight or
     * plus 300 to gain it, and 300 more on training days (3 a week for 2 to 4 hours, else 5).
     */
    private void generate(HttpExchange exchange, JsonObject diet, JsonObject data) throws IOException {
        if (!diet.has("lopd") || !diet.get("lopd").getAsBoolean()) {
            server.error(exchange, 403, 6001, "The diet terms are not accepted");
            return;
        }
        Matcher year = Pattern.compile("\\d{4}").matcher(data.get("birth_date").getAsString());
        int gender = data.get("gender").getAsInt(), height = data.get("height").getAsInt();
        int level = data.get("activity_level").getAsInt(), goal = data.get("fitness_goal").getAsInt();
        int schedule = data.get("workout_schedule").getAsInt();
        double weight = data.get("weight").getAsDouble();
        if (!year.find() || gender < 0 || gender > 1 || height < 100 || height > 250 || weight < 1 || weight > 300
                || level < 1 || level > 4 || goal < 1 || goal > 2 || schedule < 1 || schedule > 2) {
            server.error(exchange, 422, 6002, "The diet data is not valid");
            return;
        }
        int age = LocalDate.now().getYear() - Integer.parseInt(year.group());
        double energy = (10 * weight + 6.25 * height - 5 * age + (gender == 0 ? 5 : -161)) * new double[] {1.2, 1.375, 1.55, 1.725}[level - 1];
        double rest = Math.round(energy + (goal == 1 ? -500 : 300));
        JsonObject menu = new JsonObject();
        menu.add("workoutDiet", diet(rest + 300, goal));
        menu.add("restDiet", diet(rest, goal));
        diet.add("menu", menu);
        diet.add("trainingDays", JsonParser.parseString(schedule == 1 ? "[1,3,5]" : "[1,2,3,4,5]"));
        diet.add("data", data);
        server.reply(exchange, 200, new JsonObject());
    }

    /** A diet of [kcals]: 30/45/25 % protein, carbohydrates and fat to lose weight, 25/50/25 to gain. */
    private static JsonObject diet(double kcals, int goal) {
        JsonObject diet = new JsonObject();
        diet.addProperty("kcalsObjetive", kcals);
        diet.addProperty("kcalsCompleted", 0);
        diet.addProperty("proteinPercentage", goal == 1 ? 30 : 25);
        diet.addProperty("hydratesPercentage", goal == 1 ? 45 : 50);
        diet.addProperty("fatPercentage", 25);
        return diet;
    }
}
