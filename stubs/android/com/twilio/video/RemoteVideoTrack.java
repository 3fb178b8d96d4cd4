// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A video track another participant sends, once subscribed, and the views it shows in.
package com.twilio.video;

import tvi.webrtc.VideoSink;

public final class RemoteVideoTrack {
    /** No video arrives without the service, so a view added to the track shows nothing. */
    public void addSink(VideoSink sink) {
    }

    public void removeSink(VideoSink sink) {
    }
}
