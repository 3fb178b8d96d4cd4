// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// The Opus audio codec.
package com.twilio.video;

public final class OpusCodec extends AudioCodec {
    public OpusCodec() {
        super("opus");
    }
}
