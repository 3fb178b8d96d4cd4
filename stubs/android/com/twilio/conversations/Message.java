// Stand-in for the Twilio Conversations SDK (not on Maven Central): a message of a conversation.
package com.twilio.conversations;

import java.util.List;

public final class Message {
    private final String sid;
    private final String author;
    private final String body;
    private final long messageIndex;
    private final String dateCreated;
    private final List<String[]> media;

    Message(String sid, String author, String body, long messageIndex, String dateCreated, List<String[]> media) {
        this.sid = sid;
        this.author = author;
        this.body = body;
        this.messageIndex = messageIndex;
        this.dateCreated = dateCreated;
        this.media = media;
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getBody() {
        return body;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    /** Each attached file as its sid, name and content type. */
    public List<String[]> getAttachedMedia() {
        return media;
    }
}
