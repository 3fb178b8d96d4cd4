// Stand-in for the Twilio Video SDK (not on Maven Central): the video the member's own camera sends to a
// call. The app's call actions only carry it to the screen.
package com.twilio.video;

public final class LocalVideoTrack {
}
