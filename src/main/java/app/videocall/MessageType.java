package app.videocall;

/** What the conversation's send button sends: the typed text, a picked file, or (any other) a received file to download. */
public enum MessageType {
    TEXT_MESSAGE,
    SEND_FILE_MESSAGE,
    DOWNLOAD_FILE_MESSAGE
}
