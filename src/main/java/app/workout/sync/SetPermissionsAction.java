/*
 * Coroutine body that publishes a state with the given permissions, leaving the template and the
 * Uri as they are.
 */
package app.workout.sync;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.common.Permissions;

public final class SetPermissionsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WorkoutTemplateViewModel viewModel;
    public final Permissions permissions;

    public SetPermissionsAction(final WorkoutTemplateViewModel vm, final Permissions permissions, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.permissions = permissions;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance holding the view model and the permissions for its
        // continuation.
        return new SetPermissionsAction(this.viewModel, this.permissions, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetPermissionsAction) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // Mask 6 keeps the permissions argument but resets hasError and isLoading to false. For
        // example, permissions P give a state with P, no error, and not loading.
        WorkoutTemplateViewModel.applyUpdate(this.viewModel, this.permissions, false, false, 6);
        return Unit.INSTANCE;
    }
}
