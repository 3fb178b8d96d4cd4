package chatclient;

/** Whether the chat client can send (0), lost its connection (1) or is sending a message (2). */
public enum ChatSendState {
    CONNECTED,
    DISCONNECT,
    SENDING
}
