package app.workout.sync;

import Ff.x_2;

import dg.E_2;

import app.common.Permissions;

/**
 * Coroutine body that pushes new permissions into the view model's UI state.
 */
public final class SetPermissionsAction extends Lf.i_2 implements Rf.e_2 {

    public final WorkoutTemplateViewModel viewModel;
    public final Permissions permissions;

    public SetPermissionsAction(final WorkoutTemplateViewModel vm, final Permissions permissions, final Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.permissions = permissions;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new SetPermissionsAction(this.viewModel, this.permissions, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetPermissionsAction) create((E_2) coroutineScope, (Jf.e_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        // Mask 6 resets the error and loading flags but keeps the given permissions.
        WorkoutTemplateViewModel.applyUpdate(this.viewModel, this.permissions, false, false, 6);
        return x_2.a;
    }
}
