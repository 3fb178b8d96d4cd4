package app.chat.ui;

import app.training.views.PollItemCallback;
import app.videocall.ChatAuthSession;
import app.videocall.ChatViewModel;

import com.zalnerix.chat.ui.fragments.ConversationFragment;

/**
 * switch_field 0 starts a chat auth session; any other value triggers the activity's back
 * dispatcher.
 */
public final class ConversationDialogCallback implements PollItemCallback {
    public final int switch_field;
    public final ConversationFragment fragment;

    public ConversationDialogCallback(ConversationFragment conversationFragment, int i) {
        this.switch_field = i;
        this.fragment = conversationFragment;
    }

    @Override // app.training.views.PollItemCallback
    public final void onAction() {
        int i = this.switch_field;
        ConversationFragment conversationFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ConversationFragment.defaultFlag;
                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                zf.e_2.B0(P4.a_2.t0(chatViewModel), null, null, new ChatAuthSession(chatViewModel, null), 3);
                return;
            default:
                // With no attached activity or dispatcher the action does nothing.
                androidx.activity.k_2 activity = conversationFragment.H();
                if (activity != null) {
                    // F is read as the activity's back-press dispatcher, and c() performs the back
                    // action.
                    androidx.activity.s_2 dispatcher = activity.F;
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                return;
        }
    }
}
