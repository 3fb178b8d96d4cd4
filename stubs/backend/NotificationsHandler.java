package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each member's notification history, kept under "notifications" by user id: a page of it newest
 * first, grouped by the date each push was sent (GET history?count=&from=), clearing it
 * (PUT history/clear) and deleting one push (PUT history/{idPush}/delete).
 */
final class NotificationsHandler {
    private final BackendServer server;

    NotificationsHandler(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            Integer userId = server.sessionUser(exchange);
            if (userId == null) return;
            JsonObject all = server.state.getAsJsonObject("notifications");
            if (!all.has(userId.toString())) all.add(userId.toString(), new JsonArray());
            JsonArray pushes = all.getAsJsonArray(userId.toString());
            String path = exchange.getRequestURI().getPath().substring("/api/v1/notifications/history".length());
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.isEmpty()) {
                server.reply(exchange, 200, page(pushes, exchange.getRequestURI().getQuery()));
            } else if (method.equals("PUT") && path.equals("/clear")) {
                all.add(userId.toString(), new JsonArray());
                server.reply(exchange, 200, new JsonObject());
            } else if (method.equals("PUT") && path.matches("/\\d+/delete")) {
                int idPush = Integer.parseInt(path.split("/")[1]);
                for (int i = 0; i < pushes.size(); i++) {
                    if (pushes.get(i).getAsJsonObject().get("idPush").getAsInt() == idPush) {
                        pushes.remove(i);
                        server.reply(exchange, 200, new JsonObject());
                        return;
                    }
                }
                server.error(exchange, 404, 1004, "No notification " + idPush);
            } else {
                server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI().getPath());
            }
        }
    }

    /** Pushes from..from+count of the history, newest first, under their sending dates. */
    private JsonArray page(JsonArray pushes, String query) {
        Map<String, String> params = new TreeMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        int from = Integer.parseInt(params.getOrDefault("from", "0"));
        int count = Integer.parseInt(params.getOrDefault("count", "50"));
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement push : pushes) sorted.add(push.getAsJsonObject());
        sorted.sort((a, b) -> b.get("dateSent").getAsString().compareTo(a.get("dateSent").getAsString()));
        Map<String, JsonArray> byDate = new TreeMap<>((a, b) -> b.compareTo(a));
        for (JsonObject push : sorted.subList(Math.min(from, sorted.size()), Math.min(from + count, sorted.size()))) {
            String date = push.get("dateSent").getAsString().substring(0, 10);
            byDate.computeIfAbsent(date, d -> new JsonArray()).add(push);
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byDate.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("dateSent", entry.getKey());
            item.add("push", entry.getValue());
            items.add(item);
        }
        return items;
    }
}
