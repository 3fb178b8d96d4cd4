/*
 * View model that holds the rooms API passed to it and throws on a null argument.
 */
package app.videocall;

import androidx.lifecycle.ViewModel;
import chatdata.RoomsApi;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRepository extends ViewModel {
    public final RoomsApi videoCallRepository;

    public ConversationRepository(RoomsApi roomsApi0) {
        super();
        Intrinsics.checkNotNullParameter(roomsApi0, "videoCallRepository");
        this.videoCallRepository = roomsApi0;
    }
}
