/*
 * Coroutine body that replaces the view model's workout list with the items held in a Compose
 * State's current ActionState. create rebinds the captured view model and state to a new
 * continuation, and invoke runs that copy immediately. invokeSuspend finishes without suspending.
 */
package app.workout.ui3;

import core.Unit;
import coroutines.Continuation;
import functions.TwoArgFunction;
import lambdas.SuspendLambda;
import compose.runtime.State;
import scope.CoroutineScope;
import app.workout.ui7.Intrinsics;
import suspension.CoroutineSingletons;
import workout.ActionState;
import workout.BaseWorkoutViewModel;

public final class LoadWorkoutsCoroutine extends SuspendLambda implements TwoArgFunction {
    public final BaseWorkoutViewModel $viewModel;
    public final State $stateFlow;

    public LoadWorkoutsCoroutine(BaseWorkoutViewModel baseWorkoutViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = baseWorkoutViewModel;
        this.$stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWorkoutsCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadWorkoutsCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // items is read when the body runs, so the list passed on is the state's latest one, not
        // the one present at launch; the false flag is passed through as given.
        this.$viewModel.overwriteWorkoutList(((ActionState) this.$stateFlow.getValue()).items, false);
        return Unit.INSTANCE;
    }
}
