/*
 * Coroutine body that turns the poll being answered in PollQuestionsViewModel into a
 * ParamsAnswerPoll request without suspending. It reads selectedPollId and the items of customPoll
 * when it runs, not when it is created, and maps each item to a QuestionAndAnswer in list order.
 */
package poll.ui;

import kotlin.ResultKt;
import com.zalnerix.common.entities.api.polls.Answer;
import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.QuestionAndAnswer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

// Builds the request params that answer the selected poll
public final class PollAnswerParamsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PollQuestionsViewModel viewModel;

    public PollAnswerParamsBuilder(PollQuestionsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PollAnswerParamsBuilder(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((PollAnswerParamsBuilder)create((CoroutineScope)obj1, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result.
        ResultKt.throwOnFailure(obj);
        PollQuestionsViewModel viewModel = this.viewModel;
        String idPoll = viewModel.selectedPollId;

        // Converting the custom poll items to a list of QuestionAndAnswer
        Iterable items = viewModel.customPoll.customPoll;
        // Presized to the item count, or to 10 when the items are not a Collection.
        Collection answers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (CustomPollItem item : (Iterable<CustomPollItem>) items) {
            Answer answerSelected = item.answerSelected;
            String idAnswer;
            // An item with no answer, or an answer without an id, is sent with the answer id "-1".
            if (answerSelected == null || (idAnswer = answerSelected.getIdAnswer()) == null) {
                idAnswer = "-1";
            }
            String idQuestion = item.question.getIdQuestion();
            String observation = item.observation;
            if (observation == null) {
                observation = "";
            }
            // Arguments go in the order observation, answer id, question id; for example, an
            // unanswered item without an observation yields ("", "-1", its question id).
            answers.add(new QuestionAndAnswer(observation, idAnswer, idQuestion));
        }

        ArrayList answerList = new ArrayList<>(answers);
        // No staff member is chosen.
        return new ParamsAnswerPoll(idPoll, null, answerList);
    }
}
