// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// Another member of a video call room, with the video tracks they publish; tells its listener about them.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps another member's identity, listener and video publications, which Room adds straight to
 * the list getRemoteVideoTracks returns. In this stub only Room calls the listener, and only
 * onVideoTrackSubscribed, so audio, data, publish and unpublish events never arrive, unlike the
 * Twilio Video SDK, which reports them as the service sends them.
 */
public final class RemoteParticipant {
    private final String identity;
    private final List<RemoteVideoTrackPublication> remoteVideoTracks = new ArrayList<>();
    private Listener listener;

    public RemoteParticipant(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    /** The video tracks the participant publishes to the room. */
    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return remoteVideoTracks;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication);

        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication);

        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication, TwilioException twilioException);

        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication, RemoteAudioTrack track);

        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication);

        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication publication);

        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication);

        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication);

        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication, TwilioException twilioException);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication, RemoteVideoTrack track);

        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication);

        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication publication);

        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication publication);

        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication publication);

        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication publication, RemoteDataTrack track);

        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication publication, TwilioException twilioException);

        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication publication, RemoteDataTrack track);
    }
}
