package app.common;

/** What came of a file the member picked to send: it can be sent, it could not be read, or it is too big. */
public enum FileStatus {
    FILE_SUCCESS,
    FILE_ERROR,
    FILE_SIZE_NOT_SUPPORTED
}
