// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A video track another participant publishes to the room; its track is there once the member subscribed.
package com.twilio.video;

public final class RemoteVideoTrackPublication {
    private final RemoteVideoTrack remoteVideoTrack;

    public RemoteVideoTrackPublication(RemoteVideoTrack remoteVideoTrack) {
        this.remoteVideoTrack = remoteVideoTrack;
    }

    public boolean isTrackSubscribed() {
        return remoteVideoTrack != null;
    }

    public RemoteVideoTrack getRemoteVideoTrack() {
        return remoteVideoTrack;
    }
}
