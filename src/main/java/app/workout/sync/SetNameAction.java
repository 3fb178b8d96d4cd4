/*
 * Coroutine body that stores a new name on the shared template and then publishes a fresh state
 * built from it.
 */
package app.workout.sync;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SetNameAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WorkoutTemplateViewModel viewModel;
    public final String name;

    public SetNameAction(final WorkoutTemplateViewModel vm, final String name, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.name = name;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SetNameAction(this.viewModel, this.name, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Creates an instance for this continuation and runs it at once with Unit, since no value
        // is resumed.
        return ((SetNameAction) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Order matters: updateState reads the name from myWorkoutData, so setting it afterwards
        // would publish the old name.
        this.viewModel.myWorkoutData.setName(this.name);
        // Mask 7 defaults every argument: permissions become null, and error and loading become
        // false.
        WorkoutTemplateViewModel.applyUpdate(this.viewModel, null, false, false, 7);
        return Unit.INSTANCE;
    }
}
