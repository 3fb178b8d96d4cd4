// Stand-in for the Twilio Conversations SDK (not on Maven Central): the progress of a file sent with a message.
package com.twilio.conversations;

public interface MediaUploadListener {
    void onStarted();

    void onProgress(long bytes);

    void onCompleted(String mediaSid);

    void onFailed(ErrorInfo errorInfo);
}
