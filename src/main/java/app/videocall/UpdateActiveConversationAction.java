/*
 * Coroutine body that refreshes one entry of the view model's conversation list from repository
 * data. It looks up the item whose id equals idConversation in the repository's conversations and
 * converts it with the session's user id. It then finds the entry in selectedItems with the same
 * conversation id and copies the last message, the new-message flag and the date into that entry
 * in place. No new list or state is built, so anything holding the same list object sees the
 * change.
 */
package app.videocall;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt;
import com.zalnerix.common.entities.uimodel.chat.ConversationActive;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.session2.MembershipApi;

public final class UpdateActiveConversationAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatListViewModel viewModel;
    public final String idConversation;

    public UpdateActiveConversationAction(ChatListViewModel chatListViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatListViewModel;
        this.idConversation = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateActiveConversationAction(this.viewModel, this.idConversation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body and returns Unit whatever the body yields.
        UpdateActiveConversationAction updateActiveConversationAction = (UpdateActiveConversationAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateActiveConversationAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        ChatListViewModel chatListViewModel = this.viewModel;
        MembershipApi chatRepository = chatListViewModel.conversationActiveRepository;
        String idConversation = this.idConversation;
        // A conversation the repository does not hold leaves the list unchanged
        ConversationActive updated = null;
        try {
            // Linear search: the first item with an equal id is used, and any later duplicates are
            // ignored.
            Iterator iterator = chatRepository.conversations.iterator();
            ConversationActiveDtoItem item;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                item = (ConversationActiveDtoItem) iterator.next();
            } while (!Intrinsics.areEqual(item.getId(), idConversation));
            // The converted copy takes the current session's user id, read from the repository at
            // this moment.
            updated = ConversationActiveDtoItemKt.toConversationActive(item, chatRepository.getRepository().getSession().getUserId());
        } catch (NoSuchElementException e) {
        }
        if (updated != null) {
            // This search sits outside the try, so a conversation the repository holds but
            // selectedItems lacks ends the coroutine with NoSuchElementException.
            Iterator iterator = chatListViewModel.selectedItems.iterator();
            ConversationActive conversationActive;
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                conversationActive = (ConversationActive) iterator.next();
            } while (!Intrinsics.areEqual(conversationActive.getIdConversation(), updated.getIdConversation()));
            // Only these three fields are copied; everything else on the existing entry keeps its
            // value.
            conversationActive.setLastMessage(updated.getLastMessage());
            conversationActive.setNewMessage(updated.isNewMessage());
            conversationActive.setDate(updated.getDate());
        }
        return Unit.INSTANCE;
    }
}
