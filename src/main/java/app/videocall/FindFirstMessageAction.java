/*
 * Coroutine body that looks up the owner's conversation by id in the repository's cached
 * conversation list. It returns that conversation's first message converted to a Message, or null.
 * It never suspends, and any failure during the lookup or the conversion becomes a null result
 * instead of an exception.
 */
package app.videocall;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.zalnerix.common.entities.api.chat.MessageDto;
import com.zalnerix.common.entities.api.chat.MessageDtoKt;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.uimodel.chat.Message;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.session2.MembershipApi;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FindFirstMessageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel owner;

    public FindFirstMessageAction(ChatViewModel chatViewModel0, Continuation continuation0) {
        super(2, continuation0);
        this.owner = chatViewModel0;
    }

    @Override
    public final Continuation create(Object object0, Continuation continuation0) {
        // A fresh instance for each run, with the same owner; the scope argument is not kept.
        return new FindFirstMessageAction(this.owner, continuation0);
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        return ((FindFirstMessageAction)this.create(((CoroutineScope)object0), ((Continuation)object1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        CoroutineSingletons coroutineSingletons0 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object0);
        ChatViewModel chatViewModel0 = this.owner;
        MembershipApi conversationActiveRepository0 = chatViewModel0.conversationRepository;
        String idConversation = chatViewModel0.conversationId;
        conversationActiveRepository0.getClass();
        Intrinsics.checkNotNullParameter(idConversation, "idConversation");
        // Stays null unless both the lookup and the conversion succeed.
        Message message0 = null;
        try {
            // Linear scan for the first entry with a matching id. A missing id throws, and the
            // catch below handles it.
            Iterator iterator = conversationActiveRepository0.conversations.iterator();
            ConversationActiveDtoItem item;
            do {
                if(!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                item = (ConversationActiveDtoItem)iterator.next();
            } while(!Intrinsics.areEqual(item.getId(), idConversation));
            // first throws on an empty message list, so a conversation with no messages also gives
            // null. The element taken is the first one in the order the repository stored.
            message0 = MessageDtoKt.toMessage(((MessageDto)CollectionsKt.first(item.getMessages())));
        }
        catch(Exception ignored) {
            // no matching conversation or no message: the result stays null
        }
        return message0;
    }
}
