package app.workout4;

import kotlincore.Unit;
import coroutines.Continuation;
import coroutinestate.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import functions.Function2;
import runtime.Intrinsics;

/**
 * A coroutine that publishes a loading filter state and carries over the owner's current loading
 * flag.
 */
public final class RefreshFilterCoroutine extends SuspendLambda implements Function2 {

    public RefreshFilterCoroutine(WorkoutFilterViewModel workoutFilterViewModel, Continuation completion) {
        super(2, completion);
        this.owner = workoutFilterViewModel;
    }

    public final WorkoutFilterViewModel owner;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new RefreshFilterCoroutine(this.owner, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshFilterCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure($result);

        this.owner.filterState.setValue(
                new FilterByUiState(true, null, null,
                        this.owner.loading.get(), 14)
        );
        return Unit.INSTANCE;
    }
}
