/*
 * Handles the result of a chat request for ChatManager, whose listener must be the ChatViewModel.
 * Kind 1 sets the send state back to connected, clears the pending file and posts the sent
 * message. Any other kind looks up payload in the result map and posts that entry as the
 * attachment.
 */
package chatclient;

import app.videocall.ChatViewModel;

import com.twilio.conversations.CallbackListener;
import com.twilio.conversations.ErrorInfo;
import com.twilio.conversations.Message;

import java.util.Map;

/**
 * kind 1: a file message went out (payload the file sent); kind 0: the temporary URL of a received file
 * (payload its media sid) to open.
 */
@SuppressWarnings("rawtypes")
public final class ChatCallback implements CallbackListener {
    public final ChatManager chatManager;
    public final Object payload;
    public final int kind;

    public ChatCallback(ChatManager chatManager, Object payload, int kind) {
        this.chatManager = chatManager;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        ChatViewModel viewModel = (ChatViewModel) chatManager.listener;
        if (kind == 1) {
            chatManager.sendState.set(ChatSendState.CONNECTED);
            viewModel.pendingFile = null;
            viewModel.messages.setValue(ChatManager.toMessage((Message) result));
        } else {
            viewModel.attachments.setValue(((Map<?, ?>) result).get(payload));
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // A failure also sets the state back to CONNECTED, so another message can be sent.
        chatManager.sendState.set(ChatSendState.CONNECTED);
        if (chatManager.listener != null) chatManager.listener.handleError(ChatErrorType.MESSAGE_ERROR);
    }
}
