// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// An audio codec a member prefers for a room, by name.
package com.twilio.video;

public abstract class AudioCodec {
    public final String name;

    protected AudioCodec(String name) {
        this.name = name;
    }
}
