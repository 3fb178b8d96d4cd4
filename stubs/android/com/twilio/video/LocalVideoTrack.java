// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The video the member's own camera sends to a call; it can be paused and released.
package com.twilio.video;

import tvi.webrtc.VideoCapturer;

public final class LocalVideoTrack {
    private final VideoCapturer capturer;
    private boolean enabled;
    private boolean released;

    public LocalVideoTrack(boolean enabled, VideoCapturer capturer) {
        this.enabled = enabled;
        this.capturer = capturer;
    }

    public VideoCapturer getVideoCapturer() {
        return capturer;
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
