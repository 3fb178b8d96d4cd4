package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * The bookable services of the backend stand-in (under /api/v1/services/), kept in seed.json's
 * "services": categories of services, each service with its time slots and their places. The members
 * who booked each slot are kept in "serviceBookings" (by slot id). Every call needs an open session.
 */
final class ServicesHandler {
    private final BackendServer server;
    private final JsonObject services;
    private final JsonObject bookings;

    ServicesHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.services = state.getAsJsonObject("services");
        if (!state.has("serviceBookings")) state.add("serviceBookings", new JsonObject());
        this.bookings = state.getAsJsonObject("serviceBookings");
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            try {
                Integer user = server.sessionUser(exchange);
                if (user == null) return;
                String[] parts = exchange.getRequestURI().getPath().substring("/api/v1/services/".length()).split("/");
                // categories, categories/{id}, {service}/schedules, {service}/bookings, bookings/{slot}/cancel
                boolean named = parts[0].equals("categories") || parts[0].equals("bookings");
                String route = exchange.getRequestMethod() + " " + (parts.length == 1 ? parts[0] : named ? parts[0] + "/" : "/" + parts[1]);
                switch (route) {
                    case "GET categories": categories(exchange); break;
                    case "GET categories/": servicesOf(exchange, parts[1]); break;
                    case "GET /schedules": slots(exchange, user, parts[0]); break;
                    case "POST /bookings": book(exchange, user, parts[0], server.body(exchange).getAsJsonObject().get("idSlot").getAsInt()); break;
                    case "PUT bookings/": cancel(exchange, user, parts[1]); break;
                    default: server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI());
                }
            } catch (RuntimeException e) {
                server.error(exchange, 400, 3, "Malformed request: " + e);
            }
        }
    }

    private void categories(HttpExchange exchange) throws IOException {
        JsonArray categories = new JsonArray();
        for (JsonElement element : services.getAsJsonArray("categories")) {
            JsonObject category = element.getAsJsonObject().deepCopy();
            category.remove("services");
            categories.add(category);
        }
        server.reply(exchange, 200, categories);
    }

    private void servicesOf(HttpExchange exchange, String idCategory) throws IOException {
        for (JsonElement element : services.getAsJsonArray("categories")) {
            if (!element.getAsJsonObject().get("id").getAsString().equals(idCategory)) continue;
            JsonArray list = new JsonArray();
            for (JsonElement service : element.getAsJsonObject().getAsJsonArray("services")) {
                JsonObject dto = service.getAsJsonObject().deepCopy();
                dto.remove("slots");
                list.add(dto);
            }
            server.reply(exchange, 200, list);
            return;
        }
        server.error(exchange, 404, 6001, "No category " + idCategory);
    }

    /** The slots of a service, each with whether the member booked it. */
    private void slots(HttpExchange exchange, int user, String idService) throws IOException {
        JsonObject service = service(idService);
        if (service == null) {
            server.error(exchange, 404, 6002, "No service " + idService);
            return;
        }
        JsonArray slots = new JsonArray();
        for (JsonElement element : service.getAsJsonArray("slots")) {
            JsonObject slot = element.getAsJsonObject().deepCopy();
            slot.addProperty("isBooked", booked(slot.get("id").getAsString()).contains(new JsonPrimitive(user)));
            slot.remove("places");
            slots.add(slot);
        }
        JsonObject body = new JsonObject();
        body.add("slots", slots);
        server.reply(exchange, 200, body);
    }

    /** Books a slot of the service for the member while it has a free place and the member is not in it. */
    private void book(HttpExchange exchange, int user, String idService, int idSlot) throws IOException {
        JsonObject service = service(idService);
        JsonObject slot = null;
        if (service != null)
            for (JsonElement element : service.getAsJsonArray("slots"))
                if (element.getAsJsonObject().get("id").getAsInt() == idSlot) slot = element.getAsJsonObject();
        if (slot == null) {
            server.error(exchange, 404, 6003, "No slot " + idSlot + " in service " + idService);
            return;
        }
        JsonArray members = booked(String.valueOf(idSlot));
        if (members.contains(new JsonPrimitive(user))) {
            server.error(exchange, 409, 6004, "Already booked");
        } else if (members.size() >= slot.get("places").getAsInt()) {
            server.error(exchange, 409, 6005, "The slot is full");
        } else {
            members.add(user);
            bookings.add(String.valueOf(idSlot), members);
            server.empty(exchange, 204);
        }
    }

    private void cancel(HttpExchange exchange, int user, String idSlot) throws IOException {
        JsonArray members = booked(idSlot);
        if (!members.remove(new JsonPrimitive(user))) {
            server.error(exchange, 404, 6006, "No booking of slot " + idSlot);
            return;
        }
        bookings.add(idSlot, members);
        server.empty(exchange, 204);
    }

    private JsonArray booked(String idSlot) {
        return bookings.has(idSlot) ? bookings.getAsJsonArray(idSlot) : new JsonArray();
    }

    private JsonObject service(String idService) {
        for (JsonElement category : services.getAsJsonArray("categories"))
            for (JsonElement service : category.getAsJsonObject().getAsJsonArray("services"))
                if (service.getAsJsonObject().get("id").getAsString().equals(idService)) return service.getAsJsonObject();
        return null;
    }
}
