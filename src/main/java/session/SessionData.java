package session;

/** The data of a chat session (app.models.ChatSessionInfo), which holds it and calls nothing on it. */
public interface SessionData {
}
