package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The centers' customisation of the app (names and sections of the home, center, profile and chat
 * tabs), kept under "customApps" by center id. A member gets the one of the center in the
 * X-idcenter header, or of the first center it belongs to; /contact gives that center's contact
 * details ("contact" of the center).
 */
final class CustomAppHandler {
    private final BackendServer server;

    CustomAppHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            Integer userId = server.sessionUser(exchange);
            if (userId == null) return;
            String center = exchange.getRequestHeaders().getFirst("X-idcenter");
            if (center == null || center.isEmpty()) {
                center = server.findUser(userId).getAsJsonArray("centers").get(0).getAsString();
            }
            if (exchange.getRequestURI().getPath().endsWith("/contact")) {
                JsonObject found = server.state.getAsJsonObject("centers").getAsJsonObject(center);
                if (found == null || !found.has("contact")) server.error(exchange, 404, 5003, "No contact details for center " + center);
                else server.reply(exchange, 200, found.get("contact"));
                return;
            }
            JsonObject apps = server.state.getAsJsonObject("customApps");
            server.reply(exchange, 200, apps.has(center) ? apps.get(center) : new JsonObject());
        }
    }
}
