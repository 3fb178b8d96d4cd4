package app.chat.ui;

import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallFragment;

import app.videocall.CallViewModelImpl;

/**
 * switch_field 0 requests a call, 1 toggles audio, any other value toggles video.
 */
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
            case 0:
                int i2 = VideoCallFragment.CALL_REQUEST_FLAG;
                zf.e_2.X(videoCallFragment, "this$0");
                CallViewModelImpl callViewModel = videoCallFragment.getCallViewModel();
                // The room id is only checked for null here; it is not sent with the request.
                zf.e_2.X(((WorkoutListItem) videoCallFragment.callViewModelDelegate.getValue()).roomId, "id");
                Boolean requested = Boolean.TRUE;
                // Posting TRUE signals observers that a call was requested; the value is not
                // cleared here, so a repeat click posts TRUE again.
                callViewModel.callRequest.i(requested);
                return;
            case 1:
                int i3 = VideoCallFragment.CALL_REQUEST_FLAG;
                zf.e_2.X(videoCallFragment, "this$0");
                videoCallFragment.getRoomManager().toggleAudio();
                return;
            default:
                int i4 = VideoCallFragment.CALL_REQUEST_FLAG;
                zf.e_2.X(videoCallFragment, "this$0");
                videoCallFragment.getRoomManager().toggleVideo();
                return;
        }
    }
}
