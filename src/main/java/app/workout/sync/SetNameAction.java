package app.workout.sync;

import Ff.x_2;

import dg.E_2;

/**
 * Coroutine body that stores the workout name and then republishes the state.
 */
public final class SetNameAction extends Lf.i_2 implements Rf.e_2 {

    public final WorkoutTemplateViewModel viewModel;
    public final String name;

    public SetNameAction(final WorkoutTemplateViewModel vm, final String name, final Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.name = name;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new SetNameAction(this.viewModel, this.name, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetNameAction) create((E_2) coroutineScope, (Jf.e_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        this.viewModel.myWorkoutData.setName(this.name);
        // Mask 7 resets permissions, error and loading to their defaults.
        WorkoutTemplateViewModel.applyUpdate(this.viewModel, null, false, false, 7);
        return x_2.a;
    }
}
