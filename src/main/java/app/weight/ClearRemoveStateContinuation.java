/*
 * A coroutine body that resets the remove progress shown by WeightListViewModel. It publishes a
 * WeighingRemoveStateEvent with every flag false to detailsState and completes with Unit, without
 * suspending.
 */
package app.weight;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearRemoveStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WeightListViewModel viewModel;

    public ClearRemoveStateContinuation(WeightListViewModel viewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ClearRemoveStateContinuation continuation = new ClearRemoveStateContinuation(viewModel, completion);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearRemoveStateContinuation result = (ClearRemoveStateContinuation) create(p1, (Continuation) p2);
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);

        // Mask 3 has bit 1 set, which forces loading to false, and bit 4 clear, so removeError
        // keeps the false passed in. removeSuccess is always false, so all three flags end false.
        WeighingRemoveStateEvent newState = new WeighingRemoveStateEvent(false, false, 3);
        // Setting the value notifies collectors of the flow; a StateFlow does not re-emit when the
        // new event equals the current one.
        this.viewModel.detailsState.setValue(newState);

        return Unit.INSTANCE;
    }
}
