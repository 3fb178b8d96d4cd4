// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// What a member joins a room with: the access token and the member's own video tracks.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public final class ConnectOptions {
    final String accessToken;
    final List<LocalVideoTrack> videoTracks;

    private ConnectOptions(Builder builder) {
        this.accessToken = builder.accessToken;
        this.videoTracks = builder.videoTracks;
    }

    /** The member's identity in the room, as the token names it. */
    String identity() {
        return accessToken;
    }

    public static final class Builder {
        private final String accessToken;
        private final List<LocalVideoTrack> videoTracks = new ArrayList<>();

        public Builder(String accessToken) {
            this.accessToken = accessToken;
        }

        public Builder audioTracks(List<LocalAudioTrack> tracks) {
            return this;
        }

        public Builder videoTracks(List<LocalVideoTrack> tracks) {
            for (LocalVideoTrack track : tracks) if (track != null) videoTracks.add(track);
            return this;
        }

        public Builder enableDominantSpeaker(boolean enable) {
            return this;
        }

        public Builder enableAutomaticSubscription(boolean enable) {
            return this;
        }

        public Builder preferAudioCodecs(List<? extends AudioCodec> codecs) {
            return this;
        }

        public Builder preferVideoCodecs(List<? extends VideoCodec> codecs) {
            return this;
        }

        public Builder encodingParameters(EncodingParameters encodingParameters) {
            return this;
        }

        public ConnectOptions build() {
            return new ConnectOptions(this);
        }
    }
}
