/*
 * Keeps a MembershipApi and a state event; the constructor rejects a null argument before storing
 * anything.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.MembershipApi;
import app.runtime.KotlinHelpers;

public final class ConversationActiveViewModel extends ViewModel {
    /**
     * The type is MembershipApi although the field and constructor parameter name the
     * conversation-active repository.
     */
    public final MembershipApi conversationActiveRepository;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.COMPANION;
    }

    public ConversationActiveViewModel(MembershipApi conversationActiveRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(conversationActiveRepository, "conversationActiveRepository");
        this.conversationActiveRepository = conversationActiveRepository;
        this.state = new SingleLiveEvent();
    }
}
