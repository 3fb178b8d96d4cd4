package app.videocall;

import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.Iterator;
import java.util.NoSuchElementException;

import repository.ChatRepository;

/**
 * Copies the last message, the new-message flag and the date from the repository's copy of a
 * conversation onto the matching item in selectedItems. The item is changed in place, and no new
 * screen state is produced.
 */
public final class UpdateActiveConversationAction extends Lf.i_2 implements Rf.e_2 {
    public final ChatListViewModel viewModel;
    public final String idConversation;

    public UpdateActiveConversationAction(ChatListViewModel chatListViewModel, String str, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = chatListViewModel;
        this.idConversation = str;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new UpdateActiveConversationAction(this.viewModel, this.idConversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always returns unit, whatever invokeSuspend yields.
        UpdateActiveConversationAction updateActiveConversationAction = (UpdateActiveConversationAction) create((dg.E_2) obj, (Jf.e_2) obj2);
        Ff.x_2 unit = Ff.x_2.a;
        updateActiveConversationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        ChatListViewModel chatListViewModel = this.viewModel;
        ChatRepository chatRepository = chatListViewModel.chatRepository;
        String idConversation = this.idConversation;
        // A conversation the repository does not hold leaves the list unchanged
        ConversationActive updated = null;
        // Only a missing id, or a NoSuchElementException from toConversationActive, is caught
        // here. Either one leaves updated null.
        try {
            Iterator iterator = chatRepository.conversations.iterator();
            ConversationActiveDtoItem item;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                item = (ConversationActiveDtoItem) iterator.next();
            } while (!zf.e_2.M(item.getId(), idConversation));
            updated = ConversationActiveDtoItemKt.toConversationActive(item, chatRepository.config.settings.current());
        } catch (NoSuchElementException e) {
        }
        // The second search sits outside the try. If the repository holds the conversation but
        // selectedItems does not, NoSuchElementException propagates to the caller.
        if (updated != null) {
            Iterator iterator = chatListViewModel.selectedItems.iterator();
            ConversationActive conversationActive;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                conversationActive = (ConversationActive) iterator.next();
            } while (!zf.e_2.M(conversationActive.getIdConversation(), updated.getIdConversation()));
            // Only these three fields are copied, and the item keeps every other value it had.
            conversationActive.setLastMessage(updated.getLastMessage());
            conversationActive.setNewMessage(updated.isNewMessage());
            conversationActive.setDate(updated.getDate());
        }
        return Ff.x_2.a;
    }
}
