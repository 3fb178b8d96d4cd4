/*
 * Carries the microphone's new on/off state as a call UI action.
 */
package app.videocall;

public final class MicStateAction extends VideoCallUiAction {
    public final boolean enabled;

    public MicStateAction(boolean z) {
        this.enabled = z;
    }
}
