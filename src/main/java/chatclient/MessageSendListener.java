/*
 * Ends a text send for ChatManager. Success sets the send state back to CONNECTED, clears the view
 * model's pending text and posts the sent message. Failure also sets CONNECTED, then reports
 * MESSAGE_ERROR to the listener, which must be set.
 */
package chatclient;

import app.videocall.ChatViewModel;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;

/** Hears whether a text message went out: a sent one joins the conversation on screen. */
public final class MessageSendListener implements CallbackListener<Message> {
    public final ChatManager chatManager;

    public MessageSendListener(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void onSuccess(Message message) {
        chatManager.sendState.set(ChatSendState.CONNECTED);
        // The listener is cast to ChatViewModel, so only that view model can take send results.
        ChatViewModel viewModel = (ChatViewModel) chatManager.listener;
        viewModel.pendingText = null;
        viewModel.messages.setValue(ChatManager.toMessage(message));
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        chatManager.sendState.set(ChatSendState.CONNECTED);
        chatManager.listener.handleError(ChatErrorType.MESSAGE_ERROR);
    }
}
