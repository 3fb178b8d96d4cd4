package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * The class booking service of the backend stand-in (under /api/v1/booking/), kept in seed.json's
 * "booking": the center's groups of activities ("types"), its activities, its weekly classes
 * ("schedules", by day of the week 1-7 from Monday) and each member's favourite activities. Every
 * call needs an open session.
 */
final class BookingHandler {
    private final BackendServer server;
    private final JsonObject booking;

    BookingHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.booking = state.getAsJsonObject("booking");
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/api/v1/booking/".length());
                switch (route) {
                    case "GET calendar": calendar(exchange, user, LocalDate.parse(query(exchange).get("date"))); break;
                    case "GET types": server.reply(exchange, 200, booking.get("types")); break;
                    case "GET favorites": favorites(exchange, user); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    /** The classes on the weekday of [date], each with its activity and trainer. */
    private void calendar(HttpExchange exchange, int user, LocalDate date) throws IOException {
        JsonArray schedules = new JsonArray();
        for (JsonElement element : booking.getAsJsonArray("schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            if (schedule.get("weekDay").getAsInt() != date.getDayOfWeek().getValue()) continue;
            JsonObject dto = schedule.deepCopy();
            dto.remove("weekDay");
            dto.remove("idActivity");
            dto.add("activity", booking.getAsJsonObject("activities").get(schedule.get("idActivity").getAsString()));
            schedules.add(dto);
        }
        JsonObject day = new JsonObject();
        day.addProperty("date", date.toString());
        day.add("schedules", schedules);
        JsonArray calendar = new JsonArray();
        calendar.add(day);
        JsonObject body = new JsonObject();
        body.add("permission", new JsonObject());
        body.add("calendar", calendar);
        server.reply(exchange, 200, body);
    }

    private void favorites(HttpExchange exchange, int user) throws IOException {
        JsonArray favorites = new JsonArray();
        JsonElement ids = booking.getAsJsonObject("favorites").get(String.valueOf(user));
        if (ids != null) for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject favorite = new JsonObject();
            favorite.add("idActivity", id);
            favorites.add(favorite);
        }
        server.reply(exchange, 200, favorites);
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        return query;
    }
}
