/*
 * Chat route carrying a room id and token, both stored as given.
 */
package app.chat.nav;

public final class OpenChatRoom extends ChatRoute {
    public final String roomId;
    public final String token;

    public OpenChatRoom(String roomId, String token) {
        this.roomId = roomId;
        this.token = token;
    }
}
