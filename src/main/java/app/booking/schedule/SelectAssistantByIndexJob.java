/*
 * Coroutine body that makes the assistant at a given position in the view model's otherAssistants
 * the selected one. It then publishes a new OtherAssistantsUiState with that selection and no
 * scroll index.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class SelectAssistantByIndexJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantsViewModel viewModel;
    public final int index;

    public SelectAssistantByIndexJob(AssistantsViewModel assistantsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantsViewModel;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance with the same view model and index.
        return new SelectAssistantByIndexJob(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAssistantByIndexJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AssistantsViewModel assistantsViewModel = this.viewModel;
        // index must be at least 0 and below the list size; otherwise List.get throws
        // IndexOutOfBoundsException and nothing is changed. On an empty list every index fails.
        MemberPublicProfile memberPublicProfile = (MemberPublicProfile) assistantsViewModel.otherAssistants.get(this.index);
        assistantsViewModel.selectedAssistant = memberPublicProfile;
        // Passes null for indexToScroll, unlike SelectAssistantProfileJob, which passes the found
        // position.
        assistantsViewModel.uiState.setValue(
                new OtherAssistantsUiState(assistantsViewModel.otherAssistants, memberPublicProfile, null));
        return Unit.INSTANCE;
    }
}
