package app.workout.sync;

import Ff.x_2;

import dg.E_2;

/**
 * Coroutine body that stores the favourite flag and then republishes the state.
 */
public final class SetFavoriteAction extends Lf.i_2 implements Rf.e_2 {

    public final WorkoutTemplateViewModel viewModel;
    public final boolean favorite;

    public SetFavoriteAction(final WorkoutTemplateViewModel vm, final boolean favorite, final Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.favorite = favorite;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new SetFavoriteAction(this.viewModel, this.favorite, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetFavoriteAction) create((E_2) coroutineScope, (Jf.e_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        // The template is changed before the update so that the new state copies the new flag.
        this.viewModel.myWorkoutData.setFavorite(this.favorite);
        // Mask 7 resets permissions, error and loading to their defaults.
        WorkoutTemplateViewModel.applyUpdate(this.viewModel, null, false, false, 7);
        return x_2.a;
    }
}
