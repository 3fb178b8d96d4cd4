// Stand-in for the Twilio Conversations SDK (not on Maven Central): stops a call whose answer is no longer wanted.
package com.twilio.conversations;

public interface CancellationToken {
    void cancel();
}
