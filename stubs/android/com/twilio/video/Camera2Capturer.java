// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// Captures a call's video from a camera through Android's camera2 API, by the camera's id.
package com.twilio.video;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import tvi.webrtc.VideoCapturer;

public class Camera2Capturer implements VideoCapturer {
    public Camera2Capturer(Context context, String cameraId) {
    }

    /** Whether the device offers the camera2 API. */
    public static boolean isSupported(Context context) {
        return Build.VERSION.SDK_INT >= 21 && context.getSystemService(CameraManager.class) != null;
    }
}
