/*
 * Connects to one conversation of the chat service. start creates the client with the member's
 * token, then fetches the conversation by id; only after both succeed does it set the send state
 * to CONNECTED and mark all messages read. A failure at either step goes through fail, which sets
 * DISCONNECT and tells the listener which step broke. The send state is shared with ChatCallback
 * and MessageSendListener, which set it after each send. toMessage turns a service message into
 * the screen's model.
 */
package chatclient;

import android.content.Context;

import app.videocall.ChatViewModel;
import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationsClient;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;
import com.zalnerix.common.entities.uimodel.chat.Media;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The chat service's client for one conversation: connects with the member's access token, holds the
 * conversation once found (its messages then read), and whether a message can be sent now.
 */
public final class ChatManager {
    public final Context context;
    public final String conversationId;
    public ConversationsClient conversationsClient;
    public Conversation conversation;
    /**
     * The state starts as DISCONNECT, so nothing counts as sendable before the conversation is
     * found.
     */
    public final AtomicReference<ChatSendState> sendState = new AtomicReference<>(ChatSendState.DISCONNECT);
    public ChatEventListener listener;

    public ChatManager(Context context, String conversationId) {
        this.context = context;
        this.conversationId = conversationId;
    }

    /** Connects with [token] and opens the conversation; [listener] hears of what fails. */
    public final void start(String token, ChatEventListener listener) {
        // The listener is stored before connecting so that fail can report errors from either
        // callback. It must be the ChatViewModel, since a found conversation calls
        // markAllMessagesRead on it.
        this.listener = listener;
        ConversationsClient.create(context, token, ConversationsClient.Properties.newBuilder().createProperties(), new CallbackListener<ConversationsClient>() {
            @Override public void onSuccess(ConversationsClient client) {
                conversationsClient = client;
                // The conversation is looked up only once the client exists, so
                // conversationsClient is always set before conversation.
                client.getConversation(conversationId, new CallbackListener<Conversation>() {
                    @Override public void onSuccess(Conversation result) {
                        conversation = result;
                        sendState.set(ChatSendState.CONNECTED);
                        ((ChatViewModel) listener).markAllMessagesRead();
                    }

                    @Override public void onError(ErrorInfo errorInfo) {
                        fail(ChatErrorType.CONVERSATION_ERROR);
                    }
                });
            }

            @Override public void onError(ErrorInfo errorInfo) {
                fail(ChatErrorType.CLIENT_ERROR);
            }
        });
    }

    final void fail(ChatErrorType chatErrorType) {
        sendState.set(ChatSendState.DISCONNECT);
        // With a null listener, the state still drops to DISCONNECT but nothing is reported.
        if (listener != null) listener.handleError(chatErrorType);
    }

    /** The message as the conversation screen shows it. */
    static com.zalnerix.common.entities.uimodel.chat.Message toMessage(Message message) {
        List<Media> media = new ArrayList<>();
        // Each attached file arrives as an array whose first three entries become a Media, in that
        // order.
        for (String[] file : message.getAttachedMedia()) media.add(new Media(file[0], file[1], file[2]));
        String body = message.getBody();
        // A missing body becomes an empty string, so the screen always gets text.
        return new com.zalnerix.common.entities.uimodel.chat.Message(message.getSid(), message.getAuthor(),
                body == null ? "" : body, message.getMessageIndex(), message.getDateCreated(), media);
    }
}
