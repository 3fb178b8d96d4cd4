// Stand-in for the Twilio Conversations SDK (not on Maven Central): a client of the chat service that the
// backend stand-in keeps under /twilio/ (its port is the system property backend.port). Calls run on their
// own thread and answer on the main thread, as the SDK's do.
package com.twilio.conversations;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ConversationsClient {
    private final String token;

    private ConversationsClient(String token) {
        this.token = token;
    }

    /**
     * The context and properties are ignored: the client only checks its token with one GET of the
     * backend's user path, unlike the SDK, which uses both to connect to Twilio.
     */
    public static void create(Context context, String token, Properties properties, CallbackListener<ConversationsClient> listener) {
        ConversationsClient client = new ConversationsClient(token);
        client.call("GET", "user", null, null, null, listener, answer -> client);
    }

    public void getConversation(String sid, CallbackListener<Conversation> listener) {
        call("GET", "conversations/" + sid, null, null, null, listener, answer -> new Conversation(this, sid));
    }

    public void getTemporaryContentUrlsForMediaSids(List<String> mediaSids, CallbackListener<Map<String, String>> listener) {
        call("GET", "media?sids=" + String.join(",", mediaSids), null, null, null, listener, answer -> {
            Map<String, String> urls = new HashMap<>();
            for (Iterator<String> sids = answer.keys(); sids.hasNext(); ) {
                String sid = sids.next();
                urls.put(sid, answer.getString(sid));
            }
            return urls;
        });
    }

    /**
     * Does nothing in this stub, while the SDK's shutdown ends the client when it is no longer
     * needed.
     */
    public void shutdown() {
    }

    interface Answer<T> {
        T read(JSONObject answer) throws Exception;
    }

    /** Sends one request to the chat service with the client's token; the listener hears of it on the main thread. */
    <T> void call(String method, String path, byte[] body, String contentType, String fileName, CallbackListener<T> listener, Answer<T> answer) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // Every call goes to the local backend, on port 18080 when backend.port is not
                // set, rather than to Twilio's service.
                URL url = new URL("http://localhost:" + System.getProperty("backend.port", "18080") + "/twilio/" + path);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(method);
                connection.setRequestProperty("X-Twilio-Token", token);
                if (fileName != null) connection.setRequestProperty("X-Filename", fileName);
                if (body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", contentType);
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
                if (status >= 400) {
                    main.post(() -> listener.onError(new ErrorInfo(status, text)));
                    return;
                }
                T result = answer.read(text.isEmpty() ? new JSONObject() : new JSONObject(text));
                main.post(() -> listener.onSuccess(result));
            } catch (Exception e) {
                main.post(() -> listener.onError(new ErrorInfo(0, String.valueOf(e))));
            }
        }).start();
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        return bytes.toByteArray();
    }

    public static final class Properties {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }
}
