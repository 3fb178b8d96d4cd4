/*
 * Coroutine body, launched with a view model and a Compose State, that applies the state's current
 * theme and then finishes the workout. create makes a fresh copy bound to a new continuation, and
 * invoke runs that copy's body straight away. invokeSuspend does its work without ever suspending
 * and returns Unit.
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
import app.workout.ui6.AppTheme;
import workout.ActionState;
import workout.BaseWorkoutViewModel;

public final class LoadPreviewCoroutine extends SuspendLambda implements TwoArgFunction {
    public final BaseWorkoutViewModel $viewModel;
    public final State $stateFlow;

    public LoadPreviewCoroutine(BaseWorkoutViewModel baseWorkoutViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = baseWorkoutViewModel;
        this.$stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadPreviewCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadPreviewCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // The value is read when the body runs, not when the coroutine is built, so the latest
        // ActionState is used.
        AppTheme theme = ((ActionState) this.$stateFlow.getValue()).theme;
        if (theme != null) {
            this.$viewModel.handleAction(theme);
        }
        // Called even when no theme was set.
        this.$viewModel.finishWorkout();
        return Unit.INSTANCE;
    }
}
