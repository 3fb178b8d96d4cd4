// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A view that shows the frames of a video track it is added to as a sink.
package com.twilio.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import tvi.webrtc.VideoSink;

public class VideoTextureView extends View implements VideoSink {
    public VideoTextureView(Context context) {
        super(context);
    }

    public VideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the frames show mirrored, as the member's own front camera does. */
    public void setMirror(boolean mirror) {
        setScaleX(mirror ? -1f : 1f);
    }
}
