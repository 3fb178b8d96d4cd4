// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A room the member joins with a token: it reports the member and the other participants in it; the
// connection is reported to the listener on the main thread. The members who join with the same application
// meet in one room: each learns of the others that join or leave, and receives their video (automatic
// subscription).
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class Room {
    /** The rooms joined in each application, the one video service of a run. */
    private static final Map<Context, List<Room>> joined = new WeakHashMap<>();

    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private final List<Room> others;
    private LocalParticipant localParticipant;

    public Room(Context context, ConnectOptions options, Listener listener) {
        this.listener = listener;
        this.others = joined.computeIfAbsent(context.getApplicationContext(), key -> new ArrayList<>());
        handler.post(() -> {
            localParticipant = new LocalParticipant(options.identity(), options.videoTracks);
            for (Room other : others) {
                remoteParticipants.add(other.asRemote());
                other.arrives(asRemote());
            }
            others.add(this);
            listener.onConnected(this);
            for (RemoteParticipant participant : remoteParticipants) subscribe(participant);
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
        String identity = localParticipant.getIdentity();
        localParticipant = null;
        others.remove(this);
        for (Room other : others) other.leaves(identity);
        handler.post(() -> listener.onDisconnected(this, null));
    }

    /** This room's member as the others see them, with the video they publish. */
    private RemoteParticipant asRemote() {
        RemoteParticipant participant = new RemoteParticipant(localParticipant.getIdentity());
        for (int i = 0; i < localParticipant.videoTrackCount(); i++) {
            participant.getRemoteVideoTracks().add(new RemoteVideoTrackPublication(new RemoteVideoTrack()));
        }
        return participant;
    }

    private void arrives(RemoteParticipant participant) {
        remoteParticipants.add(participant);
        handler.post(() -> {
            listener.onParticipantConnected(this, participant);
            subscribe(participant);
        });
    }

    private void leaves(String identity) {
        for (RemoteParticipant participant : new ArrayList<>(remoteParticipants)) {
            if (!participant.getIdentity().equals(identity)) continue;
            remoteParticipants.remove(participant);
            handler.post(() -> listener.onParticipantDisconnected(this, participant));
        }
    }

    /** Tells the participant's listener of each video it publishes, once the member receives it. */
    private void subscribe(RemoteParticipant participant) {
        RemoteParticipant.Listener participantListener = participant.getListener();
        if (participantListener == null) return;
        for (RemoteVideoTrackPublication publication : participant.getRemoteVideoTracks()) {
            participantListener.onVideoTrackSubscribed(participant, publication, publication.getRemoteVideoTrack());
        }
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
