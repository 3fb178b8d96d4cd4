package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;

/**
 * The chat: the member's conversations with the centre's professionals ("conversations", each with its
 * participants by user id and chat identity and its messages) and the chat service the app's Twilio
 * stand-in speaks to. /api/v1/chat/auth gives the member an access token for the chat service (kept in
 * "chatTokens"); /api/v1/chat/conversations/{id}/messages gives a conversation of the member's. Under
 * /twilio/ the token's member finds their conversation, sends messages to it (with a file uploaded
 * before, kept in "chatMedia") and marks it read ("readBy": identity -> index of the last message read).
 * POST /api/v1/chat/conversations ({"idUser"}) opens the member's conversation with that professional, or gives
 * the one they have. /api/v1/chat/rooms/active gives the member's open video room ("videoRooms": user id -> room), 204 without one.
 * POST /api/v1/chat/videocalls/access ({"roomName"}) gives the member the access to the room of their booked video call
 * (the member's booking in "videoCalls", of action 6, whose idActionV2 is roomName); PUT
 * /api/v1/chat/videocalls/{idV2}/cancel ({"action"}) takes that booking off them.
 */
final class ChatHandler {
    private final BackendServer server;
    private final JsonObject state;

    ChatHandler(BackendServer server, JsonObject state) {
        this.server = server;
        this.state = state;
    }

    void handle(HttpExchange exchange) throws IOException {
        synchronized (server) {
            Integer user = server.sessionUser(exchange);
            if (user == null) return;
            String path = exchange.getRequestURI().getPath();
            String[] parts = path.split("/");
            if (path.equals("/api/v1/chat/auth")) {
                String token = "chat-" + user + "-" + java.util.UUID.randomUUID();
                member(state, "chatTokens").addProperty(token, user);
                JsonObject auth = new JsonObject();
                auth.addProperty("accessToken", token);
                auth.addProperty("identity", "member-" + user);
                server.reply(exchange, 200, auth);
            } else if (parts.length == 7 && path.startsWith("/api/v1/chat/conversations/") && parts[6].equals("messages")) {
                JsonObject conversation = conversationOf(parts[5], user);
                if (conversation == null) {
                    server.error(exchange, 404, 7001, "No such conversation");
                    return;
                }
                JsonObject page = new JsonObject();
                page.add("messages", conversation.getAsJsonArray("messages"));
                server.reply(exchange, 200, page);
            } else if (path.equals("/api/v1/chat/conversations") && exchange.getRequestMethod().equals("POST")) {
                JsonObject conversation = openConversation(user, server.body(exchange).getAsJsonObject().get("idUser").getAsInt());
                if (conversation == null) server.error(exchange, 404, 7002, "No such professional");
                else server.reply(exchange, 200, conversation);
            } else if (path.equals("/api/v1/chat/conversations")) {
                boolean includesPro = !"includesPro=false".equals(exchange.getRequestURI().getQuery());
                server.reply(exchange, 200, activeConversations(user, includesPro, exchange.getRequestHeaders().getFirst("X-idcenter")));
            } else if (path.equals("/api/v1/chat/rooms/active")) {
                JsonObject room = member(state, "videoRooms").getAsJsonObject(String.valueOf(user));
                if (room == null) server.empty(exchange, 204);
                else server.reply(exchange, 200, room);
            } else if (path.equals("/api/v1/chat/videocalls/access") && exchange.getRequestMethod().equals("POST")) {
                String roomName = server.body(exchange).getAsJsonObject().get("roomName").getAsString();
                if (bookedVideoCall(user, "idActionV2", roomName, 6) == null) {
                    server.error(exchange, 404, 7003, "No such booked video call");
                    return;
                }
                JsonObject access = new JsonObject();
                access.addProperty("accessToken", "member-" + user);
                access.addProperty("identity", "VC-" + roomName);
                server.reply(exchange, 200, access);
            } else if (parts.length == 7 && path.startsWith("/api/v1/chat/videocalls/") && parts[6].equals("cancel")
                    && exchange.getRequestMethod().equals("PUT")) {
                JsonElement booking = bookedVideoCall(user, "idV2", parts[5], server.body(exchange).getAsJsonObject().get("action").getAsInt());
                if (booking == null) {
                    server.error(exchange, 404, 7004, "No such booked video call");
                    return;
                }
                state.getAsJsonObject("videoCalls").getAsJsonArray(String.valueOf(user)).remove(booking);
                server.empty(exchange, 204);
            } else if (path.equals("/api/v1/chat/professionals")) {
                server.reply(exchange, 200, professionalCategories(exchange.getRequestHeaders().getFirst("X-idcenter")));
            } else {
                server.error(exchange, 404, 2, "Unknown path " + path);
            }
        }
    }

    /**
     * The member's conversations as the chat list shows them: the other side, the last message and whether
     * the member has read it; without [includesPro], only those with no professional on the other side;
     * with a [centre], none with a professional of another centre.
     */
    private JsonArray activeConversations(int user, boolean includesPro, String centre) {
        JsonArray list = new JsonArray();
        if (!state.has("conversations")) return list;
        String identity = "member-" + user;
        for (JsonElement element : state.getAsJsonArray("conversations")) {
            JsonObject conversation = element.getAsJsonObject();
            if (conversationOf(conversation.get("id").getAsString(), user) == null) continue;
            JsonObject opponent = null;
            for (JsonElement participant : conversation.getAsJsonArray("participants")) {
                if (participant.getAsJsonObject().get("idUser").getAsInt() != user) opponent = participant.getAsJsonObject().deepCopy();
            }
            JsonObject staff = opponent == null ? null : staff(opponent.get("identity").getAsString());
            if (staff != null && (!includesPro || centre != null && !staff.get("centre").getAsString().equals(centre))) continue;
            if (staff != null) opponent.add("friendlyName", staff.get("friendlyName"));
            JsonArray messages = conversation.getAsJsonArray("messages");
            JsonObject item = new JsonObject();
            item.add("id", conversation.get("id"));
            item.add("opponent", opponent);
            item.add("participants", conversation.get("participants"));
            if (!messages.isEmpty()) item.add("lastMessage", messages.get(messages.size() - 1));
            JsonElement read = member(conversation, "readBy").get(identity);
            item.addProperty("hasNewMessage", (read == null ? -1 : read.getAsInt()) < messages.size() - 1);
            list.add(item);
        }
        return list;
    }

    /**
     * The member's conversation with the professional [idUser] as the chat list shows it, opened without messages
     * when they have none yet; null for no such professional.
     */
    private JsonObject openConversation(int user, int idUser) {
        JsonObject professional = null;
        for (JsonElement element : state.getAsJsonArray("staff")) {
            if (element.getAsJsonObject().get("idUser").getAsInt() == idUser) professional = element.getAsJsonObject();
        }
        if (professional == null) return null;
        if (!state.has("conversations")) state.add("conversations", new JsonArray());
        String id = null;
        for (JsonElement element : state.getAsJsonArray("conversations")) {
            JsonObject conversation = element.getAsJsonObject();
            int found = 0;
            for (JsonElement participant : conversation.getAsJsonArray("participants")) {
                int participantId = participant.getAsJsonObject().get("idUser").getAsInt();
                if (participantId == user || participantId == idUser) found++;
            }
            if (found == 2) id = conversation.get("id").getAsString();
        }
        if (id == null) {
            id = "CH" + user + "-" + idUser;
            JsonObject conversation = new JsonObject();
            conversation.addProperty("id", id);
            JsonArray participants = new JsonArray();
            JsonObject member = new JsonObject();
            member.addProperty("idUser", user);
            member.addProperty("identity", "member-" + user);
            participants.add(member);
            JsonObject staff = new JsonObject();
            staff.addProperty("idUser", idUser);
            staff.add("identity", professional.get("identity"));
            participants.add(staff);
            conversation.add("participants", participants);
            conversation.add("messages", new JsonArray());
            state.getAsJsonArray("conversations").add(conversation);
        }
        for (JsonElement item : activeConversations(user, true, null)) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The video call [user] booked whose [key] is [value] and whose action is [action]; null when there is none. */
    private JsonElement bookedVideoCall(int user, String key, String value, int action) {
        JsonElement bookings = member(state, "videoCalls").get(String.valueOf(user));
        if (bookings == null) return null;
        for (JsonElement booking : bookings.getAsJsonArray()) {
            JsonObject item = booking.getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value) && item.get("action").getAsInt() == action) return booking;
        }
        return null;
    }

    /** The professionals of [centre] by category, in the order they are first named. */
    private JsonArray professionalCategories(String centre) {
        JsonObject byName = new JsonObject();
        JsonArray categories = new JsonArray();
        for (JsonElement element : state.getAsJsonArray("staff")) {
            JsonObject staff = element.getAsJsonObject();
            if (!staff.get("centre").getAsString().equals(centre)) continue;
            String name = staff.get("category").getAsString();
            if (!byName.has(name)) {
                JsonObject category = new JsonObject();
                category.addProperty("name", name);
                category.add("staff", new JsonArray());
                byName.add(name, category);
                categories.add(category);
            }
            byName.getAsJsonObject(name).getAsJsonArray("staff").add(staff);
        }
        return categories;
    }

    private JsonObject staff(String identity) {
        for (JsonElement element : state.getAsJsonArray("staff")) {
            if (element.getAsJsonObject().get("identity").getAsString().equals(identity)) return element.getAsJsonObject();
        }
        return null;
    }

    /** The chat service: the token's member and their conversations. */
    void service(HttpExchange exchange) throws IOException {
        synchronized (server) {
            String token = exchange.getRequestHeaders().getFirst("X-Twilio-Token");
            JsonElement user = token == null ? null : member(state, "chatTokens").get(token);
            if (user == null) {
                server.error(exchange, 401, 20101, "Invalid access token");
                return;
            }
            String identity = "member-" + user.getAsInt();
            String[] parts = exchange.getRequestURI().getPath().split("/");
            String method = exchange.getRequestMethod();
            if (parts.length == 3 && parts[2].equals("user")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("identity", identity);
                server.reply(exchange, 200, answer);
                return;
            }
            JsonObject conversation = parts.length >= 4 && parts[2].equals("conversations") ? conversationOf(parts[3], user.getAsInt()) : null;
            if (conversation == null) {
                server.error(exchange, 404, 50350, "Conversation not found");
            } else if (parts.length == 4 && method.equals("GET")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("sid", parts[3]);
                server.reply(exchange, 200, answer);
            } else if (parts.length == 5 && parts[4].equals("messages") && method.equals("POST")) {
                server.reply(exchange, 200, send(conversation, identity, server.body(exchange).getAsJsonObject()));
            } else if (parts.length == 5 && parts[4].equals("media") && method.equals("POST")) {
                JsonObject media = new JsonObject();
                String sid = "ME" + (member(state, "chatMedia").size() + 1);
                media.addProperty("sid", sid);
                media.addProperty("filename", exchange.getRequestHeaders().getFirst("X-Filename"));
                media.addProperty("content_type", exchange.getRequestHeaders().getFirst("Content-Type"));
                media.addProperty("size", exchange.getRequestBody().readAllBytes().length);
                member(state, "chatMedia").add(sid, media);
                server.reply(exchange, 200, media);
            } else if (parts.length == 5 && parts[4].equals("read") && method.equals("POST")) {
                JsonArray messages = conversation.getAsJsonArray("messages");
                member(conversation, "readBy").addProperty(identity, messages.size() - 1);
                JsonObject answer = new JsonObject();
                answer.addProperty("unread", 0);
                server.reply(exchange, 200, answer);
            } else {
                server.error(exchange, 404, 2, "Unknown path " + exchange.getRequestURI().getPath());
            }
        }
    }

    /** Adds the message to the conversation, with the files it names, and gives it as kept. */
    private JsonObject send(JsonObject conversation, String identity, JsonObject request) {
        JsonArray messages = conversation.getAsJsonArray("messages");
        JsonObject message = new JsonObject();
        message.addProperty("id", "IM" + (messages.size() + 1) + "-" + conversation.get("id").getAsString());
        message.addProperty("idAuthor", identity);
        if (request.has("body")) message.add("body", request.get("body"));
        message.addProperty("index", messages.size());
        message.addProperty("createDate", Instant.now().toString());
        JsonArray media = new JsonArray();
        if (request.has("media")) {
            for (JsonElement sid : request.getAsJsonArray("media")) media.add(member(state, "chatMedia").get(sid.getAsString()));
        }
        message.add("media", media);
        messages.add(message);
        return message;
    }

    /** The conversation [id] when [user] takes part in it. */
    private JsonObject conversationOf(String id, int user) {
        if (!state.has("conversations")) return null;
        for (JsonElement element : state.getAsJsonArray("conversations")) {
            JsonObject conversation = element.getAsJsonObject();
            if (!conversation.get("id").getAsString().equals(id)) continue;
            for (JsonElement participant : conversation.getAsJsonArray("participants")) {
                if (participant.getAsJsonObject().get("idUser").getAsInt() == user) return conversation;
            }
        }
        return null;
    }

    private static JsonObject member(JsonObject parent, String name) {
        if (!parent.has(name)) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }
}
