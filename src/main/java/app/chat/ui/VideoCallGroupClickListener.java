/*
 * Routes clicks on the group call screen's controls to that fragment, using a type code fixed at
 * construction. Code 0 toggles audio and code 1 toggles video through the fragment's group view
 * model. Any other code closes the host activity.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;

public final class VideoCallGroupClickListener implements View.OnClickListener {
    public final int type;
    public final VideoCallGroupFragment fragment;

    public VideoCallGroupClickListener(VideoCallGroupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        VideoCallGroupFragment fragment = this.fragment;
        switch (type) {
            case 0:
                fragment.getGroupViewModel().toggleAudio();
                return;
            case 1:
                fragment.getGroupViewModel().toggleVideo();
                return;
            default:
                // getActivity returns null when the fragment is not attached, and in that case the
                // click does nothing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
        }
    }
}
