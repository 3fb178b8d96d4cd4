package app.models;

/** The flags of a chat session (ChatSessionInfo), which holds them and calls nothing on them. */
public interface ChatFlags {
}
