/*
 * Click listener for the two buttons of an incoming video call. When classId is 0 it calls the
 * config's cancelListener, and for any other value its acceptListener, each with the room id.
 */
package video.call.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCallButtonClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ VideoCallComponentConfig $config;

    public /* synthetic */ VideoCallButtonClickListener(VideoCallComponentConfig videoCallComponentConfig, int classId) {
        this.$r8$classId = classId;
        this.$config = videoCallComponentConfig;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        VideoCallComponentConfig videoCallComponentConfig = this.$config;
        switch (classId) {
            case 0:
                // The config's constructor checks neither listener, so the chosen one must be
                // non-null or invoke throws.
                Intrinsics.checkNotNullParameter(videoCallComponentConfig, "$config");
                videoCallComponentConfig.cancelListener.invoke(videoCallComponentConfig.idRoom);
                return;
            default:
                Intrinsics.checkNotNullParameter(videoCallComponentConfig, "$config");
                videoCallComponentConfig.acceptListener.invoke(videoCallComponentConfig.idRoom);
                return;
        }
    }
}
