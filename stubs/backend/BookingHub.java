package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A stand-in for the real-time booking hub (a SignalR hub, under /hubs/booking): it speaks the
 * SignalR JSON hub protocol over the long-polling transport, which the SignalR client library
 * chooses when the negotiation offers only that one. After the handshake it tells each connection
 * its id ("ConnectionId"); the booking service then answers a booking made with that id through
 * the hub ("BookingResult", or "BookingException" when the class refuses it). The member of a
 * connection is the one of the session in its Authorization header.
 */
final class BookingHub {
    private static final char SEPARATOR = '\u001e';
    private final BackendServer server;
    /** connection id -> messages waiting for the connection's next poll */
    private final Map<String, ArrayDeque<String>> outboxes = new HashMap<>();
    /** connections whose transport has started: the first poll only opens it and is answered at once */
    private final Set<String> started = new HashSet<>();

    BookingHub(BackendServer server) {
        this.server = server;
    }

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String id = BookingHandler.query(exchange).get("id");
        String method = exchange.getRequestMethod();
        if (path.endsWith("/negotiate")) {
            if (server.userOfSession(exchange.getRequestHeaders().getFirst("Authorization")) == null) {
                server.error(exchange, 401, 4001, "No session");
                return;
            }
            negotiate(exchange);
        } else if (id == null || !isOpen(id)) {
            send(exchange, 404, "");
        } else if (method.equals("GET")) {
            send(exchange, 200, poll(id));
        } else if (method.equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // the handshake is the only message the hub answers; pings and the rest need no answer
            if (body.contains("\"protocol\"")) {
                push(id, "{}");
                JsonObject connection = new JsonObject();
                connection.addProperty("connectionId", id);
                invoke(id, "ConnectionId", connection);
            }
            send(exchange, 200, "");
        } else {
            synchronized (this) {
                outboxes.remove(id);
                started.remove(id);
                notifyAll();
            }
            send(exchange, 202, "");
        }
    }

    private void negotiate(HttpExchange exchange) throws IOException {
        String id = UUID.randomUUID().toString();
        synchronized (this) {
            outboxes.put(id, new ArrayDeque<>());
        }
        JsonObject transport = new JsonObject();
        transport.addProperty("transport", "LongPolling");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        transport.add("transferFormats", formats);
        JsonArray transports = new JsonArray();
        transports.add(transport);
        JsonObject body = new JsonObject();
        body.addProperty("connectionId", id);
        body.addProperty("connectionToken", id);
        body.addProperty("negotiateVersion", 1);
        body.add("availableTransports", transports);
        server.reply(exchange, 200, body);
    }

    private synchronized boolean isOpen(String id) {
        return outboxes.containsKey(id);
    }

    /** The next message of the connection; a ping when none comes within two seconds. */
    private synchronized String poll(String id) {
        if (started.add(id)) return "";
        long end = System.currentTimeMillis() + 2000;
        ArrayDeque<String> outbox;
        while ((outbox = outboxes.get(id)) != null && outbox.isEmpty() && System.currentTimeMillis() < end) {
            try {
                wait(Math.max(1, end - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return "";
            }
        }
        if (outbox == null) return "";
        return outbox.isEmpty() ? "{\"type\":6}" + SEPARATOR : outbox.poll() + SEPARATOR;
    }

    /** Calls the client method [target] of connection [id] with one argument. */
    void invoke(String id, String target, JsonElement argument) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        message.add("arguments", arguments);
        push(id, message.toString());
    }

    private synchronized void push(String id, String message) {
        ArrayDeque<String> outbox = outboxes.get(id);
        if (outbox != null) outbox.add(message);
        notifyAll();
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
