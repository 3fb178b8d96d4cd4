/*
 * Stateless call UI action; its one shared instance signals a connection error.
 */
package app.videocall;

public final class ConnectionErrorAction extends VideoCallUiAction {

    public static final ConnectionErrorAction INSTANCE = new ConnectionErrorAction();

    private ConnectionErrorAction() {
    }
}
