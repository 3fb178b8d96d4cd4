/*
 * Singleton route for the chat list, shared through instance.
 */
package app.chat.nav;

public final class ChatListRoute extends ChatRoute {
    public static final ChatListRoute instance = new ChatListRoute();
}
