/*
 * Singleton route for the chat home destination, shared through instance.
 */
package app.chat.nav;

public final class ChatHomeRoute extends ChatRoute {
    public static final ChatHomeRoute instance = new ChatHomeRoute();
}
