/*
 * Coroutine body that republishes the verification-code screen state from the view model's current
 * digit slots. It never suspends: invoke builds a fresh instance through create, runs
 * invokeSuspend at once and returns Unit.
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

import java.util.ArrayList;

public final class EmitDigitsStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyCodeViewModel viewModel;

    public EmitDigitsStateJob(VerifyCodeViewModel verifyCodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyCodeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitDigitsStateJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitDigitsStateJob job = (EmitDigitsStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        VerifyCodeViewModel viewModel = this.viewModel;
        // Mask 12 leaves errorVerification and loading false. The digits are copied so the emitted
        // state does not share the view model's mutable list. With a shared list, later slot edits
        // would also change the old state, it would compare equal to the new one, and the
        // StateFlow would skip the update.
        viewModel.state.setValue(new VerifyCodeState(12, new ArrayList<>(viewModel.digits), viewModel.isCodeValid(), false, false));
        return Unit.INSTANCE;
    }
}
