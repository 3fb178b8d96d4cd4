// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A video track another participant sends, once subscribed, and the views it shows in.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

import tvi.webrtc.VideoSink;

public final class RemoteVideoTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public List<VideoSink> getSinks() {
        return new ArrayList<>(sinks);
    }

    public void addSink(VideoSink sink) {
        if (!sinks.contains(sink)) sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
