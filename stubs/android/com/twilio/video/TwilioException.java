// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// Why a room could not be joined or was left.
package com.twilio.video;

public final class TwilioException extends Exception {
    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
