package app.login;

import app.base.UnitValue;
import app.concurrency.TaskScope;
import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.runtime.RuntimeSupport;
import app.suspension.SuspendMarker;

/**
 * Coroutine body that stores a new email and republishes the state.
 */
public final class SetEmailJob extends SuspendBlock implements TwoArgFunction {
    public final String $email;
    public final CheckEmailViewModel viewModel;

    public SetEmailJob(CheckEmailViewModel checkEmailViewModel, String str, Resumable continuation) {
        super(2, continuation);
        this.$email = str;
        this.viewModel = checkEmailViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SetEmailJob(this.viewModel, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmailJob job = (SetEmailJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        String str = this.$email;
        CheckEmailViewModel checkEmailViewModel = this.viewModel;
        // The email must be assigned before isEmailValid runs, because that method reads the field
        // rather than the argument.
        checkEmailViewModel.email = str;
        // Mask 28 resets the error and loading flags along with the new email.
        checkEmailViewModel.state.setValue(new CheckEmailToSignUpState(28, str, checkEmailViewModel.isEmailValid(), false, false, false));
        return UnitValue.INSTANCE;
    }
}
