/*
 * Stateless call UI action; its single shared instance marks the start of local video.
 */
package app.videocall;

public final class LocalVideoStartedAction extends VideoCallUiAction {

    public static final LocalVideoStartedAction INSTANCE = new LocalVideoStartedAction();

    private LocalVideoStartedAction() {
    }
}
