// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The sound of the member's microphone in a call; it can be muted and released.
package com.twilio.video;

public final class LocalAudioTrack {
    private boolean enabled;
    private boolean released;

    public LocalAudioTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled && !released;
    }

    public void enable(boolean enabled) {
        if (!released) this.enabled = enabled;
    }

    public void release() {
        released = true;
    }
}
