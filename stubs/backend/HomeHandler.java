/*
 * Serves a member's home data from the in-memory state while holding the server's lock. handle
 * checks the session and sends /api/v1/ads requests to ads; any other path must carry the
 * session's user id before the sixth path segment picks resume, diary or rewards. resume
 * summarises the first matching routine, owned non-draft workout or followed program in entry
 * order, and replyOrMissing answers 404 when nothing matched. bookings gathers the member's class
 * bookings and waiting-list places, booked service slots and stored video calls, using item to
 * turn a day and start and end times into a date string and a duration in minutes. diary keeps the
 * bookings dated after now and sorts them by date string. Any RuntimeException from a missing key
 * or a non-numeric id becomes a 400 reply.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.util.Map;

/**
 * What the home shows a member (under /api/v1/home/{userId}/): the resume of the training plan
 * (routine from "training", else a workout the member owns from "workouts", else a program from
 * "programs" that the member owns or that lists the member, with its items the member did, state 2),
 * the bookings still to come (computed from what the member booked: the classes and their waiting lists in "booking", the services' slots in "serviceBookings" and the video calls
 * in "videoCalls"), the rewards ("rewards"; none yet are no points); and
 * the promotions of the member's centers (/api/v1/ads, "ads" by center). Only the member of the
 * request's session may read them.
 */
final class HomeHandler {
    private final BackendServer server;

    HomeHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String path = exchange.getRequestURI().getPath();
                if (path.startsWith("/api/v1/ads")) {
                    ads(exchange, user);
                    return;
                }
                // "", api, v1, home, {userId}, {what}[, {kind}]
                String[] parts = path.split("/");
                if (parts.length < 6 || Integer.parseInt(parts[4]) != user) {
                    server.error(exchange, 401, 1003, "The session is not valid");
                    return;
                }
                JsonObject state = server.state();
                String id = String.valueOf(user);
                switch (parts[5]) {
                    case "resume": resume(exchange, user, parts.length > 6 ? parts[6] : ""); break;
                    case "diary": diary(exchange, bookings(state, user)); break;
                    case "rewards": server.reply(exchange, 200, member(state, "rewards", id) != null ? member(state, "rewards", id) : noRewards()); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + path);
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    private static JsonElement member(JsonObject state, String key, String userId) {
        return state.has(key) ? state.getAsJsonObject(key).get(userId) : null;
    }

    /** The rewards of a member who has none kept yet: no points and nothing redeemed, as RewardsHandler counts them. */
    private static JsonObject noRewards() {
        JsonObject none = new JsonObject();
        none.addProperty("points", 0);
        none.add("redeems", new JsonArray());
        return none;
    }

    private void replyOrMissing(HttpExchange exchange, JsonElement body) throws IOException {
        if (body == null) server.error(exchange, 404, 5001, "Nothing for this member");
        else server.reply(exchange, 200, body);
    }

    private void resume(HttpExchange exchange, int user, String kind) throws IOException {
        JsonObject state = server.state();
        JsonObject resume = null;
        if (kind.equals("routine")) {
            JsonElement routine = member(state, "training", String.valueOf(user));
            if (routine != null) {
                JsonArray sessions = routine.getAsJsonObject().getAsJsonArray("sessions");
                int done = 0;
                for (JsonElement session : sessions) if (session.getAsJsonObject().get("sessionState").getAsInt() == 1) done++;
                resume = new JsonObject();
                resume.addProperty("nameWorkout", routine.getAsJsonObject().get("objetiveDescription").getAsString());
                resume.addProperty("goal", routine.getAsJsonObject().get("objetive").getAsString());
                resume.addProperty("countValidatedSessions", done);
                resume.addProperty("countTotalSessions", sessions.size());
            }
        } else if (kind.equals("workout") && state.has("workouts")) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("workouts").entrySet()) {
                JsonObject workout = e.getValue().getAsJsonObject();
                if (!workout.has("owner") || workout.get("owner").getAsInt() != user) continue;
                // A workout the member is still creating is not theirs to perform yet.
                if (workout.has("draft") && workout.get("draft").getAsBoolean()) continue;
                int exercises = 0;
                for (JsonElement detail : workout.getAsJsonArray("details")) if (detail.getAsJsonObject().has("exercise") && !detail.getAsJsonObject().get("exercise").isJsonNull()) exercises++;
                resume = new JsonObject();
                resume.addProperty("id", e.getKey());
                resume.addProperty("name", workout.get("name").getAsString());
                resume.addProperty("totalExercises", exercises);
                break;
            }
        } else if (kind.equals("program") && state.has("programs")) {
            for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("programs").entrySet()) {
                JsonObject program = e.getValue().getAsJsonObject();
                boolean follows = program.has("owner") && program.get("owner").getAsInt() == user
                    || program.has("members") && program.getAsJsonArray("members").contains(new JsonPrimitive(user));
                if (!follows) continue;
                JsonArray items = program.has("items") ? program.getAsJsonArray("items") : new JsonArray();
                int done = 0;
                for (JsonElement item : items) {
                    JsonElement itemState = item.getAsJsonObject().has("states") ? item.getAsJsonObject().getAsJsonObject("states").get(String.valueOf(user)) : null;
                    if (itemState != null && itemState.getAsInt() == 2) done++;
                }
                resume = new JsonObject();
                resume.addProperty("id", e.getKey());
                resume.addProperty("name", program.get("name").getAsString());
                resume.addProperty("totalEvents", items.size());
                resume.addProperty("completedEvents", done);
                break;
            }
        }
        replyOrMissing(exchange, resume);
    }

    /** What [user] booked, each as the diary gives it: its ids, name, start, duration, trainer, room and action. */
    static JsonArray bookings(JsonObject state, int user) {
        JsonArray diary = new JsonArray();
        JsonObject booking = state.getAsJsonObject("booking");
        // classes booked (action 1) or waited for (action 2), kept as "schedule id|date"
        for (String list : new String[]{"bookings", "waitingLists"}) {
            for (Map.Entry<String, JsonElement> occurrence : booking.getAsJsonObject(list).entrySet()) {
                if (!occurrence.getValue().getAsJsonArray().contains(new JsonPrimitive(user))) continue;
                String[] key = occurrence.getKey().split("\\|");
                for (JsonElement element : booking.getAsJsonArray("schedules")) {
                    JsonObject schedule = element.getAsJsonObject();
                    if (!schedule.get("id").getAsString().equals(key[0])) continue;
                    JsonObject staff = schedule.getAsJsonObject("staff");
                    diary.add(item(occurrence.getKey(), key[0], booking.getAsJsonObject("activities").getAsJsonObject(schedule.get("idActivity").getAsString()).get("name"),
                        key[1], schedule.get("timeStart").getAsString(), schedule.get("timeEnd").getAsString(),
                        staff == null ? null : ((staff.has("name") ? staff.get("name").getAsString() : "") + " " + (staff.has("lastName") ? staff.get("lastName").getAsString() : "")).trim(), schedule.get("room"), list.equals("bookings") ? 1 : 2));
                }
            }
        }
        // services' slots (action 3), whose time slot reads "yyyy-MM-dd HH:mm - HH:mm"
        for (JsonElement category : state.getAsJsonObject("services").getAsJsonArray("categories"))
            for (JsonElement service : category.getAsJsonObject().getAsJsonArray("services"))
                for (JsonElement element : service.getAsJsonObject().getAsJsonArray("slots")) {
                    JsonObject slot = element.getAsJsonObject();
                    JsonElement members = state.getAsJsonObject("serviceBookings").get(slot.get("id").getAsString());
                    if (members == null || !members.getAsJsonArray().contains(new JsonPrimitive(user))) continue;
                    String[] time = slot.get("timeSlot").getAsString().split(" ");
                    diary.add(item(slot.get("id").getAsString(), service.getAsJsonObject().get("id").getAsString(), service.getAsJsonObject().get("name"),
                        time[0], time[1], time[3], slot.has("staffName") ? slot.get("staffName").getAsString() : null, slot.get("room"), 3));
                }
        // video calls (action 6), kept as the diary gives them
        JsonElement calls = member(state, "videoCalls", String.valueOf(user));
        if (calls != null) diary.addAll(calls.getAsJsonArray());
        return diary;
    }

    private static JsonObject item(String idV2, String idActionV2, JsonElement name, String day, String start, String end, String staff, JsonElement room, int action) {
        JsonObject item = new JsonObject();
        item.addProperty("idV2", idV2);
        item.addProperty("idActionV2", idActionV2);
        item.add("name", name);
        item.addProperty("date", day + "T" + start + ":00");
        item.addProperty("duration", java.time.Duration.between(java.time.LocalTime.parse(start), java.time.LocalTime.parse(end)).toMinutes());
        item.addProperty("staff", staff);
        if (room != null) item.add("room", room);
        item.addProperty("action", action);
        return item;
    }

    /** The member's bookings that have not started yet, the soonest first. */
    private void diary(HttpExchange exchange, JsonElement bookings) throws IOException {
        JsonArray coming = new JsonArray();
        if (bookings != null) {
            LocalDateTime now = LocalDateTime.now();
            bookings.getAsJsonArray().forEach(b -> {
                if (LocalDateTime.parse(b.getAsJsonObject().get("date").getAsString().replaceFirst("Z$", "")).isAfter(now)) coming.add(b);
            });
        }
        java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
        coming.forEach(sorted::add);
        sorted.sort(java.util.Comparator.comparing(b -> b.getAsJsonObject().get("date").getAsString()));
        JsonArray body = new JsonArray();
        sorted.forEach(body::add);
        server.reply(exchange, 200, body);
    }

    /** The promotion asked for, or the first one of the member's centers. */
    private void ads(HttpExchange exchange, int user) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        String wanted = query != null && query.startsWith("idAd=") ? query.substring(5) : null;
        JsonObject ads = server.state().getAsJsonObject("ads");
        for (JsonElement center : server.findUser(user).getAsJsonArray("centers")) {
            JsonArray list = ads == null ? null : ads.getAsJsonArray(center.getAsString());
            if (list == null) continue;
            for (JsonElement ad : list) {
                if (wanted == null || wanted.equals(ad.getAsJsonObject().get("idAd").getAsString())) {
                    server.reply(exchange, 200, ad);
                    return;
                }
            }
        }
        server.error(exchange, 404, 5002, "No such promotion");
    }
}
