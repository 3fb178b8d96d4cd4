// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The member in a room, with the tracks they publish to it.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public final class LocalParticipant {
    private final String identity;
    private final List<LocalVideoTrack> videoTracks;

    LocalParticipant(String identity, List<LocalVideoTrack> videoTracks) {
        this.identity = identity;
        this.videoTracks = new ArrayList<>(videoTracks);
    }

    public String getIdentity() {
        return identity;
    }

    int videoTrackCount() {
        return videoTracks.size();
    }

    public boolean publishTrack(LocalVideoTrack track) {
        if (videoTracks.contains(track)) return false;
        return videoTracks.add(track);
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        return videoTracks.remove(track);
    }
}
