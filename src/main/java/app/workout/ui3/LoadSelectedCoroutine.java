/*
 * Coroutine body holding a view model and a Compose State. When it runs, it passes the state's
 * current theme, if there is one, to handleAction and then calls finishWorkout. create copies the
 * captured pair onto a new continuation and invoke runs that copy at once. The body returns Unit
 * without suspending.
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

public final class LoadSelectedCoroutine extends SuspendLambda implements TwoArgFunction {
    public final BaseWorkoutViewModel $viewModel;
    public final State $stateFlow;

    public LoadSelectedCoroutine(BaseWorkoutViewModel baseWorkoutViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = baseWorkoutViewModel;
        this.$stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSelectedCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadSelectedCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Read at run time, so a theme chosen after launch is still picked up.
        AppTheme theme = ((ActionState) this.$stateFlow.getValue()).theme;
        if (theme != null) {
            this.$viewModel.handleAction(theme);
        }
        // Runs whether or not handleAction was called.
        this.$viewModel.finishWorkout();
        return Unit.INSTANCE;
    }
}
