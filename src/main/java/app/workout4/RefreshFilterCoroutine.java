/*
 * Puts the owning WorkoutFilterViewModel's filter screen into a loading state, as a coroutine
 * body. create and invoke run a fresh instance each time. invokeSuspend rethrows a failed result,
 * then replaces filterState in one step without suspending.
 */
package app.workout4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RefreshFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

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
        ResultKt.throwOnFailure($result);

        // Mask 14 keeps loading true, uses an empty TagList and no fitness goals; the owner's
        // loading value is read now and passed as isInitWithFilter.
        this.owner.filterState.setValue(
                new FilterByUiState(true, null, null,
                        this.owner.loading.get(), 14)
        );
        return Unit.INSTANCE;
    }
}
