/*
 * Call action holding the layout to switch to. The current layout must be non-null, and only the
 * next layout is stored.
 */
package app.videocall;

import kotlin.jvm.internal.Intrinsics;

public final class RoomStateAction {
    public final LayoutMode nextView;

    public RoomStateAction(LayoutMode layoutMode0, LayoutMode layoutMode1) {
        super();
        Intrinsics.checkNotNullParameter(layoutMode0, "currentView");
        this.nextView = layoutMode1;
    }
}
