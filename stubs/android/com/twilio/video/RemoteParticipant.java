// Stand-in for the Twilio Video SDK (not on Maven Central): another member of a video call room. The app's
// call actions only carry it from one state to the next.
package com.twilio.video;

public final class RemoteParticipant {
}
