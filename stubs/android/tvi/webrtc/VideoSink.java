// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// Where a video track's frames go (a view that shows them).
package tvi.webrtc;

public interface VideoSink {
}
