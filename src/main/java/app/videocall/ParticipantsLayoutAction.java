/*
 * Call UI action carrying the current layout, the participants already shown and those newly
 * added. The layout and the new list must be non-null, while the existing list may be null.
 */
package app.videocall;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ParticipantsLayoutAction extends VideoCallUiAction {
    public final LayoutMode currentView;
    public final List existingParticipants;
    public final List newParticipants;

    public ParticipantsLayoutAction(LayoutMode layoutMode0, List list0, List list1) {
        super();
        Intrinsics.checkNotNullParameter(layoutMode0, "currentView");
        Intrinsics.checkNotNullParameter(list1, "newParticipants");
        this.currentView = layoutMode0;
        this.existingParticipants = list0;
        this.newParticipants = list1;
    }
}
