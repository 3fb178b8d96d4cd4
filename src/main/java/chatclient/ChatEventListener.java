package chatclient;

/** Told by the {@link ChatManager} when something in the chat fails. */
public interface ChatEventListener {
    void handleError(ChatErrorType chatErrorType);
}
