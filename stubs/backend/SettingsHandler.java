package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;

/**
 * What the member does from the settings: POST /api/v1/logout ends the session it names; POST
 * /api/v1/account/datadownload?days=N keeps the member's request for a copy of their data
 * ("dataDownloads"); PUT /api/v1/account/onboarding sets whether the assistant guides the member
 * ("activeOnBoarding", which the settings give as isActiveOnBoarding); DELETE /api/v1/account deletes a member who signed up in the app (signupType 2)
 * with all their sessions, and keeps the deletion ("deletedUsers"); GET /api/v1/account/{id}/personaldata gives
 * the member's own personal data, with the weight of their latest weighing ("weighings") when they have one;
 * POST /api/v1/account/images keeps a base64 picture of the member ("images") and gives its folder and name,
 * POST /api/v1/account/avatar makes one of the member's own pictures (folder and name as its path) their avatar;
 * POST /api/v1/account/password sets the member's new password when the one in use is given right. The
 * settings (AccountHandler) carry the member's personal data and regional units as computed here.
 */
final class SettingsHandler {
    private final BackendServer server;

    SettingsHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                String path = exchange.getRequestURI().getPath();
                String route = exchange.getRequestMethod() + " " + path;
                if (route.equals("POST /api/v1/logout")) {
                    JsonObject body = server.body(exchange).getAsJsonObject();
                    if (server.userOfSession(body.get("token").getAsString()) == null) {
                        server.error(exchange, 401, 1003, "The session is not valid");
                        return;
                    }
                    server.closeSessions(body.get("token").getAsString(), null);
                    server.empty(exchange, 200);
                    return;
                }
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                JsonObject state = server.state();
                if (route.matches("GET /api/v1/account/\\d+/personaldata")) {
                    personalData(exchange, user, Integer.parseInt(path.split("/")[4]));
                    return;
                }
                switch (route) {
                    case "POST /api/v1/account/datadownload": {
                        String query = exchange.getRequestURI().getQuery();
                        int days = Integer.parseInt(query.substring(query.indexOf("days=") + 5).split("&")[0]);
                        if (days <= 0) {
                            server.error(exchange, 400, 8001, "A download covers at least one day");
                            return;
                        }
                        JsonObject request = new JsonObject();
                        request.addProperty("user", user);
                        request.addProperty("days", days);
                        list(state, "dataDownloads").add(request);
                        server.empty(exchange, 200);
                        break;
                    }
                    case "POST /api/v1/account/images": {
                        String base64 = server.body(exchange).getAsJsonObject().get("base64").getAsString();
                        if (Base64.getDecoder().decode(base64).length == 0) {
                            server.error(exchange, 400, 8004, "The picture is empty");
                            return;
                        }
                        JsonArray images = list(state, "images");
                        JsonObject image = new JsonObject();
                        image.addProperty("folder", "users/" + user + "/");
                        image.addProperty("name", "image" + images.size() + ".jpg");
                        image.addProperty("base64", base64);
                        images.add(image);
                        JsonObject reply = new JsonObject();
                        reply.add("folder", image.get("folder"));
                        reply.add("name", image.get("name"));
                        server.reply(exchange, 200, reply);
                        break;
                    }
                    case "POST /api/v1/account/avatar": {
                        String avatar = server.body(exchange).getAsJsonObject().get("path").getAsString();
                        boolean mine = false;
                        for (JsonElement each : list(state, "images")) {
                            JsonObject image = each.getAsJsonObject();
                            mine |= avatar.equals(image.get("folder").getAsString() + image.get("name").getAsString()) && avatar.startsWith("users/" + user + "/");
                        }
                        if (!mine) {
                            server.error(exchange, 404, 8005, "No such picture of the member");
                            return;
                        }
                        server.findUser(user).addProperty("avatar", avatar);
                        JsonObject reply = new JsonObject();
                        reply.addProperty("value", avatar);
                        server.reply(exchange, 200, reply);
                        break;
                    }
                    case "POST /api/v1/account/password": {
                        JsonObject body = server.body(exchange).getAsJsonObject();
                        JsonObject member = server.findUser(user);
                        if (!member.get("password").getAsString().equals(body.get("currentPassword").getAsString())) {
                            server.error(exchange, 403, 8006, "The password in use is not right");
                            return;
                        }
                        member.addProperty("password", body.get("newPassword").getAsString());
                        server.reply(exchange, 200, new JsonObject());
                        break;
                    }
                    case "PUT /api/v1/account/onboarding": {
                        JsonObject body = server.body(exchange).getAsJsonObject();
                        server.findUser(user).addProperty("activeOnBoarding", body.get("isActiveOnBoarding").getAsBoolean());
                        server.empty(exchange, 200);
                        break;
                    }
                    case "DELETE /api/v1/account": {
                        JsonObject member = server.findUser(user);
                        if (!member.has("signupType") || member.get("signupType").getAsInt() != 2) {
                            server.error(exchange, 403, 8002, "This account is managed by its center");
                            return;
                        }
                        JsonArray users = state.getAsJsonArray("users");
                        for (JsonElement each : users) {
                            if (each == member) {
                                users.remove(each);
                                break;
                            }
                        }
                        list(state, "deletedUsers").add(user);
                        server.closeSessions("", user);
                        server.empty(exchange, 200);
                        break;
                    }
                    default:
                        server.error(exchange, 404, 2, "Unknown path " + path);
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e.getMessage());
            }
        }
    }

    /** The personal data of [id], which only the member may read; the birthdate as an ISO local date-time. */
    private void personalData(HttpExchange exchange, int user, int id) throws IOException {
        if (id != user) {
            server.error(exchange, 403, 8003, "Only the member may read their personal data");
            return;
        }
        JsonObject member = server.findUser(user);
        JsonObject measurements = new JsonObject();
        measurements.addProperty("height", member.has("height") ? member.get("height").getAsDouble() : 0);
        measurements.addProperty("weight", weight(server.state(), member));
        JsonObject data = new JsonObject();
        data.addProperty("name", member.get("name").getAsString());
        data.addProperty("lastName", member.has("lastname") ? member.get("lastname").getAsString() : "");
        data.addProperty("email", member.get("email").getAsString());
        if (member.has("birthdate")) data.addProperty("birthdate", member.get("birthdate").getAsString() + "T00:00:00");
        data.addProperty("gender", member.has("gender") ? member.get("gender").getAsInt() : 0);
        data.add("measurements", measurements);
        server.reply(exchange, 200, data);
    }

    /** The weight of the member's latest weighing ("weighings"), else the member's own. */
    private static double weight(JsonObject state, JsonObject member) {
        double weight = member.has("weight") ? member.get("weight").getAsDouble() : 0;
        String latest = "";
        JsonObject weighings = state.has("weighings") ? state.getAsJsonObject("weighings") : new JsonObject();
        String user = member.get("id").getAsString();
        for (JsonElement weighing : weighings.has(user) ? weighings.getAsJsonArray(user) : new JsonArray()) {
            String date = WeightHandler.dateOf(weighing.getAsJsonObject());
            if (date.compareTo(latest) >= 0) {
                latest = date;
                weight = weighing.getAsJsonObject().get("weight").getAsDouble();
            }
        }
        return weight;
    }

    /**
     * The personal data that the settings carry: the member's own, with the weight of the latest weighing
     * and the age from the birthdate (yyyy-MM-dd; none for a member without one); the activity level, fitness goal
     * and workout schedule are 1-based, -1 while the member has none.
     */
    static JsonObject personalDataSettings(JsonObject state, JsonObject member) {
        JsonObject data = new JsonObject();
        String birthdate = member.has("birthdate") ? member.get("birthdate").getAsString() : "";
        data.addProperty("gender", member.has("gender") ? member.get("gender").getAsInt() : 0);
        data.addProperty("height", member.has("height") ? member.get("height").getAsDouble() : 0);
        data.addProperty("age", birthdate.isEmpty() ? 0 : Period.between(LocalDate.parse(birthdate), LocalDate.now()).getYears());
        if (!birthdate.isEmpty()) data.addProperty("birthdate", birthdate);
        data.addProperty("weight", (int) weight(state, member));
        data.addProperty("name", member.get("name").getAsString());
        data.addProperty("lastName", member.has("lastname") ? member.get("lastname").getAsString() : "");
        data.addProperty("email", member.get("email").getAsString());
        data.addProperty("urlPhoto", member.has("avatar") ? member.get("avatar").getAsString() : "");
        data.addProperty("phone", "");
        data.addProperty("address", "");
        for (String level : new String[] {"activityLevel", "fitnessGoal", "workoutSchedule"}) {
            data.addProperty(level, member.has(level) ? member.get(level).getAsInt() : -1);
        }
        return data;
    }

    /** The units and date format of the member's region: imperial ones where the member's "units" are, else metric. */
    static JsonObject regionalConfiguration(JsonObject member) {
        boolean imperial = member.has("units") && member.get("units").getAsString().equals("imperial");
        JsonObject units = new JsonObject();
        units.addProperty("centimetersText", imperial ? "in" : "cm");
        units.addProperty("metersText", imperial ? "mi" : "m");
        units.addProperty("kilogramsText", imperial ? "lb" : "kg");
        units.addProperty("date", imperial ? "MM/dd/yyyy" : "dd/MM/yyyy");
        return units;
    }

    private static JsonArray list(JsonObject state, String name) {
        if (!state.has(name)) state.add(name, new JsonArray());
        return state.getAsJsonArray(name);
    }
}
