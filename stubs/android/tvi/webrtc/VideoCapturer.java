// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A source of the member's video for a call (one of the camera capturers).
package tvi.webrtc;

public interface VideoCapturer {
}
