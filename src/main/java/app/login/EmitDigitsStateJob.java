package app.login;

import app.base.UnitValue;
import app.concurrency.TaskScope;
import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.runtime.RuntimeSupport;
import app.suspension.SuspendMarker;

import java.util.ArrayList;

/**
 * Coroutine body that republishes the current digits as a fresh state. It clears the error and
 * loading flags.
 */
public final class EmitDigitsStateJob extends SuspendBlock implements TwoArgFunction {
    public final VerifyCodeViewModel viewModel;

    public EmitDigitsStateJob(VerifyCodeViewModel verifyCodeViewModel, Resumable continuation) {
        super(2, continuation);
        this.viewModel = verifyCodeViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new EmitDigitsStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh copy, so it completes without suspending.
        EmitDigitsStateJob job = (EmitDigitsStateJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        VerifyCodeViewModel viewModel = this.viewModel;
        // Mask 12 forces errorVerification and loading to false. Copying the list keeps later
        // edits of viewModel.digits from changing an already emitted state.
        viewModel.state.setValue(new VerifyCodeState(12, new ArrayList<>(viewModel.digits), viewModel.isCodeValid(), false, false));
        return UnitValue.INSTANCE;
    }
}
