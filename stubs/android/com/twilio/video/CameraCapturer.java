// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// Captures a call's video from a camera through Android's old camera API, by the camera's id.
package com.twilio.video;

import android.content.Context;

import tvi.webrtc.VideoCapturer;

public class CameraCapturer implements VideoCapturer {
    public CameraCapturer(Context context, String cameraId) {
    }
}
