/*
 * Coroutine body that rebuilds the poll state after one question is answered: it copies each
 * CustomPollItem from the view model's current customPoll and gives the new answer and observation
 * to items whose question id matches. It never suspends, returns the new CustomPollState, and does
 * not write it back to the view model.
 */
package poll.ui;

import kotlin.ResultKt;
import com.zalnerix.common.entities.api.polls.Answer;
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

// Sets the answer and observation of the matching question in the poll state
public final class PollAnswerUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Question question;
    public final Answer answer;
    public final String observation;
    public final PollQuestionsViewModel viewModel;

    public PollAnswerUpdater(PollQuestionsViewModel viewModel, Question question, Answer answer, String observation, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.question = question;
        this.answer = answer;
        this.observation = observation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Answer option1 = answer;
        String option2 = observation;
        return new PollAnswerUpdater(viewModel, question, option1, option2, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((PollAnswerUpdater)create((CoroutineScope)obj1, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable items = viewModel.customPoll.customPoll;
        ArrayList updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        // Matching is by question id, so every item sharing that id is updated, and a null answer
        // or observation clears the stored one. Example: with items for q1 and q2 and a question
        // id of q2, only the second item changes.
        for (CustomPollItem item : (Iterable<CustomPollItem>) items) {
            Question itemQuestion = item.question;
            Question question = this.question;
            updatedItems.add(new CustomPollItem(itemQuestion,
                    Intrinsics.areEqual(itemQuestion.getIdQuestion(), question.getIdQuestion()) ? answer : item.answerSelected,
                    Intrinsics.areEqual(item.question.getIdQuestion(), question.getIdQuestion()) ? observation : item.observation));
        }

        return new CustomPollState(updatedItems);
    }
}
