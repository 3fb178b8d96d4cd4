package chatclient;

/** What failed in the chat: the client's connection or token (0), the conversation (1), or one message (2). */
public enum ChatErrorType {
    CLIENT_ERROR,
    CONVERSATION_ERROR,
    MESSAGE_ERROR
}
