// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// A video codec a member prefers for a room, by name.
package com.twilio.video;

public abstract class VideoCodec {
    public final String name;

    protected VideoCodec(String name) {
        this.name = name;
    }
}
