// Stand-in for the Twilio Video SDK (not on Maven Central); a call has no video service under Robolectric.
// Why a room could not be joined or was left.
package com.twilio.video;

public final class TwilioException extends Exception {
}
