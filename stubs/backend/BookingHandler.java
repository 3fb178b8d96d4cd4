package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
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
    private final BookingHub hub;

    BookingHandler(BackendServer server, JsonObject state, BookingHub hub) {
        this.server = server;
        this.booking = state.getAsJsonObject("booking");
        this.hub = hub;
        for (String list : new String[]{"bookings", "waitingLists", "seats"}) if (!booking.has(list)) booking.add(list, new JsonObject());
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().substring("/api/v1/booking/".length());
                String date = query(exchange).get("date");
                String[] parts = route.split("/");
                switch (parts[0]) {
                    case "GET calendar": calendar(exchange, user, LocalDate.parse(date)); break;
                    case "GET types": server.reply(exchange, 200, booking.get("types")); break;
                    case "GET places": places(exchange, user, parts[1] + "|" + date); break;
                    case "GET favorites": favorites(exchange, user); break;
                    case "POST favorites": favorite(exchange, user, Integer.parseInt(parts[1]), Boolean.parseBoolean(query(exchange).get("favorite"))); break;
                    case "POST bookings": book(exchange, user, server.body(exchange).getAsJsonObject()); break;
                    case "DELETE bookings": leave(exchange, "bookings", parts[1] + "|" + date, user); break;
                    case "POST waitinglist": joinWaitingList(exchange, user, server.body(exchange).getAsJsonObject()); break;
                    case "DELETE waitinglist": leave(exchange, "waitingLists", parts[1] + "|" + date, user); break;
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
            String occurrence = schedule.get("id").getAsString() + "|" + date;
            dto.addProperty("state", members("bookings", occurrence).contains(new JsonPrimitive(user)) ? BOOKED
                : members("waitingLists", occurrence).contains(new JsonPrimitive(user)) ? IN_WAITING_LIST
                : isFull(schedule, occurrence) ? FULL : BOOKABLE);
            dto.remove("weekDay");
            dto.remove("capacity");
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

    /** The states of a class for a member, as the calendar gives them. */
    static final int BOOKABLE = 1, IN_WAITING_LIST = 13, BOOKED = 14, FULL = 15;

    /** The members booked (or waiting) in the class [occurrence] ("schedule id|date"), kept in [list]. */
    private JsonArray members(String list, String occurrence) {
        JsonObject lists = booking.getAsJsonObject(list);
        if (!lists.has(occurrence)) lists.add(occurrence, new JsonArray());
        return lists.getAsJsonArray(occurrence);
    }

    /** The numbered places taken in the class [occurrence]: place -> member ("seats"). */
    private JsonObject places(String occurrence) {
        JsonObject seats = booking.getAsJsonObject("seats");
        if (!seats.has(occurrence)) seats.add(occurrence, new JsonObject());
        return seats.getAsJsonObject(occurrence);
    }

    private boolean isFull(JsonObject schedule, String occurrence) {
        return members("bookings", occurrence).size() >= schedule.get("capacity").getAsInt();
    }

    /** The class of schedule [id] on [date], or null when the timetable has none that day. */
    private JsonObject schedule(int id, String date) {
        for (JsonElement element : booking.getAsJsonArray("schedules")) {
            JsonObject schedule = element.getAsJsonObject();
            if (schedule.get("id").getAsInt() == id && schedule.get("weekDay").getAsInt() == LocalDate.parse(date).getDayOfWeek().getValue()) return schedule;
        }
        return null;
    }

    /**
     * Books the member in the class; the answer comes through the booking hub, to the connection
     * the request names: the booking, or why the class refuses it.
     */
    private void book(HttpExchange exchange, int user, JsonObject params) throws IOException {
        String date = params.get("date").getAsString();
        JsonObject schedule = schedule(params.get("idSchedule").getAsInt(), date);
        if (schedule == null) {
            server.error(exchange, 404, 1031, "No such class");
            return;
        }
        String occurrence = schedule.get("id").getAsString() + "|" + date;
        JsonArray booked = members("bookings", occurrence);
        String connection = params.has("connectionId") ? params.get("connectionId").getAsString() : "";
        // a class with numbered places is booked at a free one of them
        JsonObject seats = schedule.has("places") ? places(occurrence) : null;
        String place = params.has("place") && !params.get("place").isJsonNull() ? params.get("place").getAsString() : null;
        String refusal = booked.contains(new JsonPrimitive(user)) ? "You are already booked in this class"
            : isFull(schedule, occurrence) ? "The class is full"
            : seats != null && (place == null || Integer.parseInt(place) < 1 || Integer.parseInt(place) > schedule.get("places").getAsInt()) ? "Pick a place in the room"
            : seats != null && seats.has(place) ? "This place is taken" : null;
        if (refusal != null) {
            JsonObject exception = new JsonObject();
            exception.addProperty("code", 1030);
            exception.addProperty("message", refusal);
            JsonObject message = new JsonObject();
            message.add("bookingException", exception);
            hub.invoke(connection, "BookingException", new JsonPrimitive(message.toString()));
        } else {
            booked.add(user);
            if (seats != null) seats.addProperty(place, user);
            members("waitingLists", occurrence).remove(new JsonPrimitive(user));
            hub.invoke(connection, "BookingResult", params);
        }
        server.reply(exchange, 200, new JsonObject());
    }

    private void joinWaitingList(HttpExchange exchange, int user, JsonObject params) throws IOException {
        String date = params.get("date").getAsString();
        JsonObject schedule = schedule(params.get("idSchedule").getAsInt(), date);
        String occurrence = params.get("idSchedule").getAsString() + "|" + date;
        if (schedule == null || !isFull(schedule, occurrence)) {
            server.error(exchange, 409, 1032, "The class has free places");
            return;
        }
        JsonArray waiting = members("waitingLists", occurrence);
        if (!waiting.contains(new JsonPrimitive(user)) && !members("bookings", occurrence).contains(new JsonPrimitive(user))) waiting.add(user);
        server.reply(exchange, 200, new JsonObject());
    }

    /** Takes the member out of the bookings or the waiting list of a class. */
    private void leave(HttpExchange exchange, String list, String occurrence, int user) throws IOException {
        if (!members(list, occurrence).remove(new JsonPrimitive(user))) {
            server.error(exchange, 404, 1033, "Not in this class");
            return;
        }
        places(occurrence).entrySet().removeIf(seat -> seat.getValue().getAsInt() == user);
        server.reply(exchange, 200, new JsonObject());
    }

    /** The member [member] with the public profile they keep for meeting other members ("icebreakers"), or a private one. */
    private JsonObject assistant(JsonElement member, int user) {
        JsonElement profile = server.state.has("icebreakers") ? server.state.getAsJsonObject("icebreakers").get(member.getAsString()) : null;
        JsonObject assistant = profile != null ? profile.getAsJsonObject().deepCopy() : new JsonObject();
        assistant.addProperty("isPublic", assistant.has("isVisiblePublicProfile") && assistant.remove("isVisiblePublicProfile").getAsBoolean());
        assistant.addProperty("isUserLogin", member.getAsInt() == user);
        return assistant;
    }

    /** The members booked in a class and, in a class with numbered places, each place with the member in it. */
    private void places(HttpExchange exchange, int user, String occurrence) throws IOException {
        JsonArray assistants = new JsonArray();
        for (JsonElement member : members("bookings", occurrence)) assistants.add(assistant(member, user));
        JsonObject body = new JsonObject();
        body.add("assistants", assistants);
        JsonObject schedule = schedule(Integer.parseInt(occurrence.split("\\|")[0]), occurrence.split("\\|")[1]);
        if (schedule != null && schedule.has("places")) {
            JsonArray places = new JsonArray();
            for (int number = 1; number <= schedule.get("places").getAsInt(); number++) {
                JsonElement member = places(occurrence).get(String.valueOf(number));
                JsonObject place = new JsonObject();
                place.addProperty("number", number);
                place.addProperty("isFree", member == null);
                place.addProperty("isMine", member != null && member.getAsInt() == user);
                if (member != null) place.add("assistant", assistant(member, user));
                places.add(place);
            }
            body.add("places", places);
        }
        server.reply(exchange, 200, body);
    }

    private void favorite(HttpExchange exchange, int user, int activity, boolean favorite) throws IOException {
        JsonObject favorites = booking.getAsJsonObject("favorites");
        if (!favorites.has(String.valueOf(user))) favorites.add(String.valueOf(user), new JsonArray());
        JsonArray ids = favorites.getAsJsonArray(String.valueOf(user));
        ids.remove(new JsonPrimitive(activity));
        if (favorite) ids.add(activity);
        JsonObject answer = new JsonObject();
        answer.addProperty("idActivity", activity);
        answer.addProperty("isFavorite", favorite);
        server.reply(exchange, 200, answer);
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
