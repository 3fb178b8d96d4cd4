package app.login;

import app.base.UnitValue;
import app.concurrency.TaskScope;
import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.runtime.RuntimeSupport;
import app.suspension.SuspendMarker;

/**
 * Coroutine body that republishes the current email and its validity.
 */
public final class EmitEmailStateJob extends SuspendBlock implements TwoArgFunction {
    public final CheckEmailViewModel viewModel;

    public EmitEmailStateJob(CheckEmailViewModel checkEmailViewModel, Resumable continuation) {
        super(2, continuation);
        this.viewModel = checkEmailViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new EmitEmailStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitEmailStateJob job = (EmitEmailStateJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        // Mask 28 clears errorTooManyRequest, errorGeneric and loading, so any shown error or
        // spinner disappears.
        this.viewModel.state.setValue(new CheckEmailToSignUpState(28, this.viewModel.email, this.viewModel.isEmailValid(), false, false, false));
        return UnitValue.INSTANCE;
    }
}
