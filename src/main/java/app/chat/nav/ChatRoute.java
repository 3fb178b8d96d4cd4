package app.chat.nav;

/** A destination of the chat's navigation: the chat home, the list, a conversation or a category of professionals. */
public abstract class ChatRoute {
}
