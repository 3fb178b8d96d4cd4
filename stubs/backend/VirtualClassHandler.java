package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;


/**
 * The virtual classes of the backend stand-in (under /api/v1/virtualclasses), kept in seed.json's
 * "virtualClasses": providers with categories of videos. A member may join a free class, or any
 * class when listed in "virtualAccess"; the joins are kept in "virtualClassJoins".
 */
final class VirtualClassHandler {
    private final BackendServer server;
    private final JsonObject state;

    VirtualClassHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            Integer user = server.sessionUser(exchange);
            if (user == null) return;
            String[] path = exchange.getRequestURI().getPath().split("/");
            if ("GET".equals(exchange.getRequestMethod()) && path.length == 4) {
                server.reply(exchange, 200, state.get("virtualClasses"));
            } else if ("PUT".equals(exchange.getRequestMethod()) && path.length == 6 && "join".equals(path[5])) {
                join(exchange, user, Integer.parseInt(path[4]));
            } else {
                server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
            }
        }
    }

    private void join(HttpExchange exchange, int user, int id) throws IOException {
        JsonObject video = find(id);
        if (video == null) {
            server.error(exchange, 404, 5004, "No virtual class " + id);
            return;
        }
        boolean access = video.get("isFree").getAsBoolean() || state.getAsJsonArray("virtualAccess").contains(new com.google.gson.JsonPrimitive(user));
        if (!access) {
            server.error(exchange, 403, 5003, "The class is not in your membership");
            return;
        }
        JsonObject joins = state.getAsJsonObject("virtualClassJoins");
        if (!joins.has(String.valueOf(user))) joins.add(String.valueOf(user), new JsonArray());
        joins.getAsJsonArray(String.valueOf(user)).add(id);
        server.empty(exchange, 204);
    }

    private JsonObject find(int id) {
        for (JsonElement provider : state.getAsJsonArray("virtualClasses"))
            for (JsonElement category : provider.getAsJsonObject().getAsJsonArray("categories"))
                for (JsonElement video : category.getAsJsonObject().getAsJsonArray("videos"))
                    if (video.getAsJsonObject().get("id").getAsInt() == id) return video.getAsJsonObject();
        return null;
    }
}
