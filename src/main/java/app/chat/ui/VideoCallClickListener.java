/*
 * Routes three call-control clicks on a VideoCallFragment, chosen by the int given at
 * construction: 0 requests the call, 1 toggles audio and any other value toggles video through the
 * fragment's room manager.
 */
package app.chat.ui;

import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallFragment;

import app.videocall.CallViewModelImpl;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallClickListener implements View.OnClickListener {
    public final int switch_field;
    public final VideoCallFragment fragment;

    public VideoCallClickListener(VideoCallFragment videoCallFragment, int i) {
        this.switch_field = i;
        this.fragment = videoCallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switch_field;
        VideoCallFragment videoCallFragment = this.fragment;
        switch (i) {
            // 0 ends in a state change on the view model, while 1 and the default act on the room
            // manager directly.
            case 0:
                Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
                CallViewModelImpl callViewModel = videoCallFragment.getCallViewModel();
                // Only checks that the roomId in the fragment's VideoCallFragmentArgs is non-null;
                // the id itself is not passed to the view model.
                Intrinsics.checkNotNullParameter(((VideoCallFragmentArgs) videoCallFragment.getCallViewModelDelegate().getValue()).roomId, "id");
                Boolean requested = Boolean.TRUE;
                callViewModel.callRequest.setValue(requested);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
                videoCallFragment.getRoomManager().toggleAudio();
                return;
            default:
                Intrinsics.checkNotNullParameter(videoCallFragment, "this$0");
                videoCallFragment.getRoomManager().toggleVideo();
                return;
        }
    }
}
