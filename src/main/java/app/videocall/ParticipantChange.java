/*
 * Call action recording that one remote participant gives way to another. Both participant
 * references may be null, while the layout mode argument must be non-null or the constructor
 * throws.
 */
package app.videocall;

import com.twilio.video.RemoteParticipant;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantChange extends VideoCallAction {

    public final RemoteParticipant previousParticipant;
    public final RemoteParticipant newParticipant;

    public ParticipantChange(LayoutMode layoutMode, RemoteParticipant previousParticipant, RemoteParticipant newParticipant) {
        super();
        Intrinsics.checkNotNullParameter(layoutMode, "currentView");
        this.previousParticipant = previousParticipant;
        this.newParticipant = newParticipant;
    }
}
