/*
 * Coroutine body that creates the starting answer state for a poll: one CustomPollItem per
 * question of the given PollDataItem, in the poll's order, each with no answer and no observation.
 * It runs without suspending and returns a new CustomPollState.
 */
package poll.ui;

import kotlin.ResultKt;
import com.zalnerix.common.entities.api.polls.PollDataItem;
import com.zalnerix.common.entities.api.polls.Question;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// Builds the poll state with one unanswered item per question of the poll
public final class PollQuestionItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollDataItem poll;
    
    public PollQuestionItemsBuilder(PollDataItem poll, Continuation completion) {
        super(2, completion);
        this.poll = poll;
    }
    
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollQuestionItemsBuilder(poll, completion);
    }
    
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((PollQuestionItemsBuilder)create((CoroutineScope)obj1, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable questions = poll.getQuestions();
        // Presized to the question count, or to 10 for a non-Collection; a poll with no questions
        // gives an empty state.
        ArrayList customPollItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(questions, 10));
        for (Question question : (Iterable<Question>) questions) {
            customPollItems.add(new CustomPollItem(question, null, null));
        }
        
        return new CustomPollState(customPollItems);
    }
}
