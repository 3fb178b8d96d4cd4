// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The device's cameras as Android's old camera API lists them (by index), and which of them face the member.
package tvi.webrtc;

import android.hardware.Camera;

public class Camera1Enumerator {
    public String[] getDeviceNames() {
        String[] names = new String[Camera.getNumberOfCameras()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(i);
        return names;
    }

    public boolean isFrontFacing(String deviceName) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Integer.parseInt(deviceName), info);
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
