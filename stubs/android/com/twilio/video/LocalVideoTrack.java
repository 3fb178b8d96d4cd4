// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The video the member's own camera sends to a call; it can be paused and released.
package com.twilio.video;

import tvi.webrtc.VideoSink;

public final class LocalVideoTrack {
    private boolean enabled;
    private boolean released;

    public LocalVideoTrack(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled && !released;
    }

    public void enable(boolean enabled) {
        if (!released) this.enabled = enabled;
    }

    /** No camera runs under Robolectric, so a view added to the track shows nothing. */
    public void addSink(VideoSink sink) {
    }

    public void removeSink(VideoSink sink) {
    }

    public void release() {
        released = true;
    }
}
