// Stand-in for the Twilio Conversations SDK (not on Maven Central): why a call failed.
package com.twilio.conversations;

public final class ErrorInfo {
    private final int status;
    private final String message;

    public ErrorInfo(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
