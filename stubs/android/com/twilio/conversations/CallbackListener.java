// Stand-in for the Twilio Conversations SDK (not on Maven Central): the callback of its calls.
package com.twilio.conversations;

public interface CallbackListener<T> {
    void onSuccess(T result);

    default void onError(ErrorInfo errorInfo) {
    }
}
