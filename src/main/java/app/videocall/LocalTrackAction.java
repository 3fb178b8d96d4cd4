/*
 * Pairs the call's current layout mode, which must be non-null, with the local video track, which
 * may be null.
 */
package app.videocall;

import com.twilio.video.LocalVideoTrack;
import kotlin.jvm.internal.Intrinsics;

public final class LocalTrackAction {
    public final LayoutMode currentView;
    public final LocalVideoTrack localTrack;

    public LocalTrackAction(LayoutMode layoutMode0, LocalVideoTrack localVideoTrack0) {
        super();
        Intrinsics.checkNotNullParameter(layoutMode0, "currentView");
        this.currentView = layoutMode0;
        this.localTrack = localVideoTrack0;
    }
}
