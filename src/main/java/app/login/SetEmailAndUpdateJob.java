package app.login;

import app.base.UnitValue;
import app.concurrency.TaskScope;
import app.continuation.Resumable;
import app.functions.TwoArgFunction;
import app.lambdas.SuspendBlock;
import app.runtime.RuntimeSupport;
import app.suspension.SuspendMarker;

/**
 * Coroutine body that stores the email and republishes the state with loading, success and error
 * reset.
 */
public final class SetEmailAndUpdateJob extends SuspendBlock implements TwoArgFunction {
    public final String $email;
    public final ForgottenPasswordViewModel viewModel;

    public SetEmailAndUpdateJob(ForgottenPasswordViewModel forgottenPasswordViewModel, String str, Resumable continuation) {
        super(2, continuation);
        this.$email = str;
        this.viewModel = forgottenPasswordViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SetEmailAndUpdateJob(this.viewModel, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmailAndUpdateJob job = (SetEmailAndUpdateJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        // Assigned first because updateState$default reads viewModel.email and re-validates it.
        this.viewModel.email = this.$email;
        // Mask 7 defaults all three: loading false, success false and error Pair2(FALSE, null).
        ForgottenPasswordViewModel.updateState$default(this.viewModel, false, false, null, 7);
        return UnitValue.INSTANCE;
    }
}
