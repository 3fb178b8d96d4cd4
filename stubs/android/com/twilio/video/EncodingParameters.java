// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The most bits a second the member's audio and video may take (0: no limit).
package com.twilio.video;

public final class EncodingParameters {
    public EncodingParameters(int maxAudioBitrate, int maxVideoBitrate) {
    }
}
