/*
 * Coroutine body that records the favourite flag on the view model's shared template and then
 * republishes the state. The mask 7 passed to applyUpdate resets all three arguments, so the new
 * state has no permissions, no error and is not loading.
 */
package app.workout.sync;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class SetFavoriteAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WorkoutTemplateViewModel viewModel;
    public final boolean favorite;

    public SetFavoriteAction(final WorkoutTemplateViewModel vm, final boolean favorite, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.favorite = favorite;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Makes a fresh instance, bound to the given continuation, that carries the view model and
        // the flag.
        return new SetFavoriteAction(this.viewModel, this.favorite, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetFavoriteAction) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The template is changed first, so updateState copies the new flag into the published
        // state.
        this.viewModel.myWorkoutData.setFavorite(this.favorite);
        WorkoutTemplateViewModel.applyUpdate(this.viewModel, null, false, false, 7);
        return Unit.INSTANCE;
    }
}
