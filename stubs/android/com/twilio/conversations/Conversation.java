// Stand-in for the Twilio Conversations SDK (not on Maven Central): a conversation of the chat service that the
// backend stand-in keeps; it keeps the messages sent to it.
package com.twilio.conversations;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Conversation {
    private final ConversationsClient client;
    private final String sid;

    Conversation(ConversationsClient client, String sid) {
        this.client = client;
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setAllMessagesRead(CallbackListener<Long> listener) {
        client.call("POST", "conversations/" + sid + "/read", new byte[0], "application/json", null,
                listener != null ? listener : result -> { }, answer -> answer.optLong("unread"));
    }

    public MessageBuilder prepareMessage() {
        return new MessageBuilder();
    }

    static Message message(JSONObject json) throws Exception {
        List<String[]> media = new ArrayList<>();
        JSONArray files = json.optJSONArray("media");
        for (int i = 0; files != null && i < files.length(); i++) {
            JSONObject file = files.getJSONObject(i);
            media.add(new String[]{file.getString("sid"), file.optString("filename"), file.optString("content_type")});
        }
        return new Message(json.getString("id"), json.getString("idAuthor"), json.optString("body", null),
                json.getLong("index"), json.getString("createDate"), media);
    }

    public final class MessageBuilder {
        private String body;
        private byte[] file;
        private String contentType;
        private String fileName;
        private MediaUploadListener mediaListener;

        public MessageBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public MessageBuilder addMedia(InputStream inputStream, String contentType, String fileName, MediaUploadListener listener) {
            try {
                this.file = ConversationsClient.readAll(inputStream);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            this.contentType = contentType;
            this.fileName = fileName;
            this.mediaListener = listener;
            return this;
        }

        public CancellationToken buildAndSend(CallbackListener<Message> listener) {
            boolean[] cancelled = new boolean[1];
            CallbackListener<Message> unlessCancelled = new CallbackListener<Message>() {
                @Override public void onSuccess(Message result) {
                    if (!cancelled[0]) listener.onSuccess(result);
                }

                @Override public void onError(ErrorInfo errorInfo) {
                    if (!cancelled[0]) listener.onError(errorInfo);
                }
            };
            if (file == null) {
                send(null, unlessCancelled);
            } else {
                // The listener hears onProgress only once, with the whole file length and after
                // the upload has finished, whereas the SDK reports progress as the bytes are sent.
                mediaListener.onStarted();
                client.call("POST", "conversations/" + sid + "/media", file, contentType, fileName, new CallbackListener<String>() {
                    @Override public void onSuccess(String mediaSid) {
                        mediaListener.onProgress(file.length);
                        mediaListener.onCompleted(mediaSid);
                        send(mediaSid, unlessCancelled);
                    }

                    @Override public void onError(ErrorInfo errorInfo) {
                        mediaListener.onFailed(errorInfo);
                        unlessCancelled.onError(errorInfo);
                    }
                }, answer -> answer.getString("sid"));
            }
            // Cancelling here only keeps the listener from being told; the upload and the message
            // still reach the service, whereas the SDK's token cancels the operation itself.
            return () -> cancelled[0] = true;
        }

        private void send(String mediaSid, CallbackListener<Message> listener) {
            try {
                JSONObject message = new JSONObject();
                if (body != null) message.put("body", body);
                if (mediaSid != null) message.put("media", new JSONArray().put(mediaSid));
                client.call("POST", "conversations/" + sid + "/messages", message.toString().getBytes(StandardCharsets.UTF_8),
                        "application/json", null, listener, Conversation::message);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
