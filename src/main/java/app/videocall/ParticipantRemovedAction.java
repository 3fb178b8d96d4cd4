/*
 * Call action naming the remote participant who left; the reference is not checked for null.
 */
package app.videocall;

import com.twilio.video.RemoteParticipant;

public final class ParticipantRemovedAction extends VideoCallAction {

    public final RemoteParticipant participant;

    public ParticipantRemovedAction(RemoteParticipant remoteParticipant) {
        super();
        this.participant = remoteParticipant;
    }
}
