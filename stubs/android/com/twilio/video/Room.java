// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A room the member joins with a token: it reports the member and the other participants in it; the
// connection is reported to the listener on the main thread.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class Room {
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private LocalParticipant localParticipant;

    public Room(ConnectOptions options, Listener listener) {
        this.listener = listener;
        handler.post(() -> {
            localParticipant = new LocalParticipant(options.identity(), options.videoTracks);
            listener.onConnected(this);
        });
    }

    /** The member in the room, once connected. */
    public LocalParticipant getLocalParticipant() {
        return localParticipant;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    public void disconnect() {
        if (localParticipant == null) return;
        localParticipant = null;
        handler.post(() -> listener.onDisconnected(this, null));
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant);

        void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant);

        void onDominantSpeakerChanged(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }
}
