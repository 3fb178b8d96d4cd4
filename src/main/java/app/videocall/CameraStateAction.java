/*
 * Carries the camera's new on/off state as a call UI action.
 */
package app.videocall;

public final class CameraStateAction extends VideoCallUiAction {
    public final boolean enabled;

    public CameraStateAction(boolean z) {
        this.enabled = z;
    }
}
