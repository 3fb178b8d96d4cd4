// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A data track another participant sends, once subscribed.
package com.twilio.video;

public final class RemoteDataTrack {
}
