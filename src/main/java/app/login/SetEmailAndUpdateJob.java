/*
 * Coroutine body for the forgotten-password screen that stores a new email on the view model and
 * publishes a state rebuilt from it.
 */
package app.login;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetEmailAndUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $email;
    public final ForgottenPasswordViewModel viewModel;

    public SetEmailAndUpdateJob(ForgottenPasswordViewModel forgottenPasswordViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$email = str;
        this.viewModel = forgottenPasswordViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetEmailAndUpdateJob(this.viewModel, this.$email, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetEmailAndUpdateJob job = (SetEmailAndUpdateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The email is assigned first because updateState$default reads it both to fill the state
        // and to recompute validity.
        this.viewModel.email = this.$email;
        // Mask 7 = 1 + 2 + 4 discards the false, false and null passed here, giving loading false,
        // success false and error Pair(FALSE, null). Typing a new email therefore clears any
        // earlier error or success.
        ForgottenPasswordViewModel.updateState$default(this.viewModel, false, false, null, 7);
        return Unit.INSTANCE;
    }
}
