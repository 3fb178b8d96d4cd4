package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;

/**
 * The rewards service (under /api/v1/rewards/{userId}/): GET available lists the rewards of the
 * catalogue ("rewardProducts") that still have units; PUT redeem with {"idReward"} redeems one when the
 * member ("rewards" by user id) has the points and a unit is left: the points are spent, a unit is
 * taken and the redeem is kept with the member's others. GET referrals lists the friends the member
 * invited ("referrals" of the member). Only the member of the request's session may ask.
 */
final class RewardsHandler {
    private final BackendServer server;

    RewardsHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                // "", api, v1, rewards, {userId}, {what}
                String[] parts = exchange.getRequestURI().getPath().split("/");
                if (parts.length < 6 || Integer.parseInt(parts[4]) != user) {
                    server.error(exchange, 401, 1003, "The session is not valid");
                    return;
                }
                JsonObject state = server.state();
                JsonArray catalogue = state.has("rewardProducts") ? state.getAsJsonArray("rewardProducts") : new JsonArray();
                switch (exchange.getRequestMethod() + " " + parts[5]) {
                    case "GET available": {
                        JsonArray available = new JsonArray();
                        for (JsonElement product : catalogue) {
                            if (product.getAsJsonObject().get("amoutOfUnits").getAsInt() > 0) available.add(product);
                        }
                        server.reply(exchange, 200, available);
                        break;
                    }
                    case "GET referrals": {
                        JsonObject member = state.has("rewards") ? state.getAsJsonObject("rewards").getAsJsonObject(String.valueOf(user)) : null;
                        server.reply(exchange, 200, member != null && member.has("referrals") ? member.get("referrals") : new JsonArray());
                        break;
                    }
                    case "GET history": server.reply(exchange, 200, history(state, String.valueOf(user))); break;
                    case "PUT redeem": redeem(exchange, state, catalogue, String.valueOf(user)); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI().getPath());
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    private void redeem(HttpExchange exchange, JsonObject state, JsonArray catalogue, String user) throws IOException {
        int idReward = server.body(exchange).getAsJsonObject().get("idReward").getAsInt();
        JsonObject product = null;
        for (JsonElement item : catalogue) {
            if (item.getAsJsonObject().get("id").getAsInt() == idReward) product = item.getAsJsonObject();
        }
        if (product == null) {
            server.error(exchange, 404, 6001, "No such reward");
            return;
        }
        if (!state.has("rewards")) state.add("rewards", new JsonObject());
        JsonObject rewards = state.getAsJsonObject("rewards");
        if (!rewards.has(user)) {
            JsonObject none = new JsonObject();
            none.addProperty("points", 0);
            none.add("redeems", new JsonArray());
            rewards.add(user, none);
        }
        JsonObject member = rewards.getAsJsonObject(user);
        int points = member.get("points").getAsInt();
        int required = product.get("pointsRequired").getAsInt();
        int units = product.get("amoutOfUnits").getAsInt();
        if (units <= 0 || points < required) {
            server.error(exchange, 409, 6002, units <= 0 ? "No units left" : "Not enough points");
            return;
        }
        member.addProperty("points", points - required);
        product.addProperty("amoutOfUnits", units - 1);
        JsonArray redeems = member.getAsJsonArray("redeems");
        int idRedeem = 1;
        for (JsonElement redeem : redeems) idRedeem = Math.max(idRedeem, redeem.getAsJsonObject().get("idRedeem").getAsInt() + 1);
        JsonObject redeem = new JsonObject();
        redeem.addProperty("date", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
        redeem.addProperty("idRedeem", idRedeem);
        redeem.addProperty("idReward", idReward);
        redeem.addProperty("points", required);
        redeem.addProperty("reward", product.get("name").getAsString());
        redeem.add("imageReward", product.get("imageReward"));
        redeems.add(redeem);
        server.empty(exchange, 204);
    }

    private static JsonArray history(JsonObject state, String user) {
        JsonArray history = new JsonArray();
        JsonObject member = state.has("rewards") ? state.getAsJsonObject("rewards").getAsJsonObject(user) : null;
        if (member == null) return history;
        if (member.has("earned")) history.addAll(member.getAsJsonArray("earned"));
        for (JsonElement item : member.getAsJsonArray("redeems")) {
            JsonObject redeem = item.getAsJsonObject();
            JsonObject spent = new JsonObject();
            spent.addProperty("type", 3);
            spent.add("reason", redeem.get("reward"));
            spent.add("dateAction", redeem.get("date"));
            spent.add("points", redeem.get("points"));
            history.add(spent);
        }
        return history;
    }
}
