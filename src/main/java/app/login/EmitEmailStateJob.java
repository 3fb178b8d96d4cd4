/*
 * Coroutine body that rebuilds the check-email state from the view model's current email and
 * validity without changing the email. Like the other jobs, it runs to completion in one call and
 * never suspends.
 */
package app.login;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EmitEmailStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckEmailViewModel viewModel;

    public EmitEmailStateJob(CheckEmailViewModel checkEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkEmailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitEmailStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitEmailStateJob job = (EmitEmailStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Mask 28 resets errorTooManyRequest, errorGeneric and loading to false, so this emission
        // clears any error or loading shown before.
        this.viewModel.state.setValue(new CheckEmailToSignUpState(28, this.viewModel.email, this.viewModel.isEmailValid(), false, false, false));
        return Unit.INSTANCE;
    }
}
