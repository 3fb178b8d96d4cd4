/*
 * One listener type serves three buttons of a chat bottom bar, chosen by the stored classId: 0
 * opens the file picker, 1 sends or cancels a text message, and any other value clears the input
 * and returns the chat to text mode. Each branch reaches the chat through mainCallback, which must
 * be a ConversationFragment, and skips that part when it is null.
 */
package video.call.ui;

import android.text.Editable;
import android.view.View;

import com.zalnerix.chat.ui.components.BottomBarSendMessageComponent;
import com.zalnerix.chat.ui.fragments.ConversationFragment;

import ag.j_2;

import chatbinding.BottomBarSendMessageBinding;
import chatstate.ChatSendState;
import chatviewmodel.ChatViewModel;
import app.videocall.MessageType;
import chatviewmodel.SendMessageCoroutine;

public final class BottomBarSendClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ BottomBarSendMessageComponent component;

    /**
     * classId picks the branch in onClick and stays fixed for the listener's life.
     */
    public /* synthetic */ BottomBarSendClickListener(BottomBarSendMessageComponent bottomBarSendMessageComponent, int classId) {
        this.$r8$classId = classId;
        this.component = bottomBarSendMessageComponent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        BottomBarSendMessageComponent bottomBarSendMessageComponent = this.component;
        switch (classId) {
            case 0:
                int attachId = BottomBarSendMessageComponent.ID;
                zf.e_2.X(bottomBarSendMessageComponent, "this$0");
                MainCallback mainCallback = bottomBarSendMessageComponent.mainCallback;
                if (mainCallback != null) {
                    ConversationFragment fragment = (ConversationFragment) mainCallback;
                    // The fragment's configured mime types are handed to its filePickerLauncher.
                    String[] mimeTypes = fragment.filePickerMimeTypes;
                    fragment.filePickerLauncher.a(mimeTypes);
                    return;
                }
                return;
            case 1:
                int sendId = BottomBarSendMessageComponent.ID;
                zf.e_2.X(bottomBarSendMessageComponent, "this$0");
                BottomBarSendMessageBinding binding = bottomBarSendMessageComponent.binding;
                Editable text = binding.editText.getText();
                CharSequence trimmedText = text != null ? j_2.f2(text) : null;
                // A null or empty result from j_2.f2 leaves the bar untouched, so no progress bar
                // appears for an empty message.
                if (trimmedText == null || trimmedText.length() == 0) {
                    return;
                }
                MainCallback mainCallback2 = bottomBarSendMessageComponent.mainCallback;
                if (mainCallback2 != null) {
                    Editable currentText = binding.editText.getText();
                    // The text is read a second time here; String.valueOf turns null into the
                    // string "null".
                    String messageText = String.valueOf(currentText != null ? j_2.f2(currentText) : null);
                    ChatViewModel chatViewModel = ((ConversationFragment) mainCallback2).getChatViewModel();
                    chatViewModel.messageText = messageText;
                    Object sendState = chatViewModel.sendStateHolder.state.get();
                    zf.e_2.W(sendState, "get(...)");
                    // This depends on the order of the ChatSendState constants: ordinal 0 starts a
                    // SendMessageCoroutine for the view model, ordinal 2 calls cancelSending, and
                    // any other ordinal does nothing. Reordering the enum changes this behaviour.
                    int ordinal = ((ChatSendState) sendState).ordinal();
                    if (ordinal == 0) {
                        zf.e_2.B0(P4.a_2.t0(chatViewModel), null, null, new SendMessageCoroutine(chatViewModel, null), 3);
                    } else if (ordinal == 2) {
                        chatViewModel.cancelSending();
                    }
                }
                // Runs even when mainCallback is null. 0 is View.VISIBLE for the progress bar, and
                // 4 is View.INVISIBLE, which hides the send button but keeps its layout space.
                binding.progressBar.setVisibility(0);
                binding.sendButton.setVisibility(4);
                return;
            default:
                int cancelId = BottomBarSendMessageComponent.ID;
                zf.e_2.X(bottomBarSendMessageComponent, "this$0");
                // The input is reset before the view model is reached, so the reset happens even
                // without a callback.
                bottomBarSendMessageComponent.resetInput();
                MainCallback mainCallback3 = bottomBarSendMessageComponent.mainCallback;
                if (mainCallback3 != null) {
                    ChatViewModel chatViewModel2 = ((ConversationFragment) mainCallback3).getChatViewModel();
                    chatViewModel2.messageType.set(MessageType.TEXT_MESSAGE);
                    chatViewModel2.pendingAction = null;
                    return;
                }
                return;
        }
    }
}
