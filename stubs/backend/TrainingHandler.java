package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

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
                Integer user = server.userOfSession(exchange.getRequestHeaders().getFirst("X-accesstoken"));
                if (user == null) {
                    server.error(exchange, 401, 4001, "No session");
                    return;
                }
                JsonObject routine = state.getAsJsonObject("training").getAsJsonObject(String.valueOf(user));
                String[] path = exchange.getRequestURI().getPath().substring("/api/v1/training/".length()).split("/");
                String route = exchange.getRequestMethod() + " " + path[0];
                if (routine == null) server.error(exchange, 404, 4101, "No routine assigned");
                else if (route.equals("GET routine")) server.reply(exchange, 200, routine);
                else server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }
}
