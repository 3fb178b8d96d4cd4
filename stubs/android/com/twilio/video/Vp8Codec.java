// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The VP8 video codec.
package com.twilio.video;

public final class Vp8Codec extends VideoCodec {
    public Vp8Codec() {
        super("VP8");
    }
}
