package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The polls the centers ask their members (under /api/v1/polls): GET the member's pending polls
 * ("polls" by user id; none while the member does not want polls), POST {id}/answers keeps the
 * answers ("pollAnswers") and takes the poll off the pending ones, PUT {id}/confirm takes it off
 * unanswered, PUT preferences sets whether the member wants polls ("wantPolls").
 */
final class PollsHandler {
    private final BackendServer server;

    PollsHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                JsonObject state = server.state();
                String id = String.valueOf(user);
                if (!state.has("polls")) state.add("polls", new JsonObject());
                JsonObject pending = state.getAsJsonObject("polls");
                if (!pending.has(id)) pending.add(id, new JsonArray());
                JsonArray polls = pending.getAsJsonArray(id);
                String[] parts = exchange.getRequestURI().getPath().split("/");
                // "", api, v1, polls[, {id}|preferences[, answers|confirm]]
                String route = exchange.getRequestMethod() + " " + (parts.length > 4 ? (parts.length > 5 ? parts[5] : parts[4]) : "");
                switch (route) {
                    case "GET ": {
                        JsonObject body = new JsonObject();
                        boolean wants = !state.has("wantPolls") || !state.getAsJsonObject("wantPolls").has(id)
                                || state.getAsJsonObject("wantPolls").get(id).getAsBoolean();
                        body.add("polls", wants ? polls : new JsonArray());
                        server.reply(exchange, 200, body);
                        break;
                    }
                    case "POST answers": {
                        JsonObject answer = server.body(exchange).getAsJsonObject();
                        if (!answer.has("answers") || answer.getAsJsonArray("answers").size() == 0) {
                            server.error(exchange, 400, 6002, "A poll is answered with at least one answer");
                            return;
                        }
                        if (!remove(polls, parts[4])) {
                            server.error(exchange, 404, 6001, "No pending poll " + parts[4]);
                            return;
                        }
                        answer.addProperty("idUser", user);
                        if (!state.has("pollAnswers")) state.add("pollAnswers", new JsonArray());
                        state.getAsJsonArray("pollAnswers").add(answer);
                        server.reply(exchange, 200, new JsonObject());
                        break;
                    }
                    case "PUT confirm":
                        if (remove(polls, parts[4])) server.reply(exchange, 200, new JsonObject());
                        else server.error(exchange, 404, 6001, "No pending poll " + parts[4]);
                        break;
                    case "PUT preferences": {
                        JsonObject body = server.body(exchange).getAsJsonObject();
                        if (!state.has("wantPolls")) state.add("wantPolls", new JsonObject());
                        state.getAsJsonObject("wantPolls").addProperty(id, body.get("wantPolls").getAsBoolean());
                        server.reply(exchange, 200, new JsonObject());
                        break;
                    }
                    default:
                        server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    private static boolean remove(JsonArray polls, String idPoll) {
        for (int i = 0; i < polls.size(); i++) {
            if (polls.get(i).getAsJsonObject().get("idPoll").getAsString().equals(idPoll)) {
                polls.remove(i);
                return true;
            }
        }
        return false;
    }
}
