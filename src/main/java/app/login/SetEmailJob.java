/*
 * Coroutine body for the check-email step that stores a new email on the view model and publishes
 * a state built from it, all in one call with no suspension.
 */
package app.login;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetEmailJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final CheckEmailViewModel viewModel;

    public SetEmailJob(CheckEmailViewModel checkEmailViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$email = str;
        this.viewModel = checkEmailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetEmailJob(this.viewModel, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmailJob job = (SetEmailJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$email;
        CheckEmailViewModel checkEmailViewModel = this.viewModel;
        // Assigned before the state is built because isEmailValid reads this field, not the $email
        // argument.
        checkEmailViewModel.email = str;
        // Mask 28 clears both error flags and loading, so editing the email removes any error
        // shown for the previous value.
        checkEmailViewModel.state.setValue(new CheckEmailToSignUpState(28, str, checkEmailViewModel.isEmailValid(), false, false, false));
        return Unit.INSTANCE;
    }
}
