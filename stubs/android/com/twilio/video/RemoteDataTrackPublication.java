// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A data track another participant publishes to the room.
package com.twilio.video;

public final class RemoteDataTrackPublication {
}
