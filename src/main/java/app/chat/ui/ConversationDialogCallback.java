/*
 * One callback type serves two actions on a ConversationFragment, picked by the int given at
 * construction. With 0 it starts ChatAuthSession for the fragment's ChatViewModel as a coroutine
 * in that view model's scope; with any other value it asks the host activity to handle a back
 * press.
 */
package app.chat.ui;

import app.training.views.PollItemCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;
import app.videocall.ChatAuthSessionKt;
import app.videocall.ChatViewModel;

import com.zalnerix.chat.ui.fragments.ConversationFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.runtime.KotlinHelpers;

public final class ConversationDialogCallback implements PollItemCallback {
    /**
     * Fixed at construction; only 0 is distinct, and every other value takes the back-press
     * branch.
     */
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
                ChatViewModel chatViewModel = conversationFragment.getChatViewModel();
                KotlinHelpers.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, (Function2) (scope, continuation) -> ChatAuthSessionKt.ChatAuthSession(chatViewModel, (Continuation) continuation), 3);
                return;
            default:
                FragmentActivity activity = conversationFragment.getActivity();
                // A detached fragment has no activity, and the dispatcher is also null-checked, so
                // either case makes the action do nothing.
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
        }
    }
}
