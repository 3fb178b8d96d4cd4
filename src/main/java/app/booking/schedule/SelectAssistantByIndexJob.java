package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import runtime.Unit;
import continuation.Continuation;
import lambda.SuspendLambda;
import function.TwoArgFunction;
import scope.CoroutineScope;
import checks.Intrinsics;

/**
 * Coroutine that selects the assistant at a list position and republishes the UI state.
 */
public final class SelectAssistantByIndexJob extends SuspendLambda implements TwoArgFunction {
    public final AssistantsViewModel viewModel;
    public final int index;

    public SelectAssistantByIndexJob(AssistantsViewModel assistantsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantsViewModel;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectAssistantByIndexJob(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAssistantByIndexJob) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intrinsics.throwOnFailure(obj);
        AssistantsViewModel assistantsViewModel = this.viewModel;
        // The index must lie within otherAssistants, otherwise get throws and nothing is sent.
        MemberPublicProfile memberPublicProfile = (MemberPublicProfile) assistantsViewModel.otherAssistants.get(this.index);
        assistantsViewModel.selectedAssistant = memberPublicProfile;
        assistantsViewModel.uiState.send(
                new OtherAssistantsUiState(assistantsViewModel.otherAssistants, memberPublicProfile, null));
        return Unit.INSTANCE;
    }
}
