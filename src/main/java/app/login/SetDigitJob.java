/*
 * Coroutine body that writes one entry into the view model's digit slots and then republishes the
 * verification-code state with a freshly computed codeValid flag.
 */
package app.login;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

public final class SetDigitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VerifyCodeViewModel viewModel;
    public final int $idx;
    public final String $digit;

    public SetDigitJob(VerifyCodeViewModel verifyCodeViewModel, int i3, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyCodeViewModel;
        this.$idx = i3;
        this.$digit = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetDigitJob(this.viewModel, this.$idx, this.$digit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDigitJob job = (SetDigitJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // $idx must lie within the list, 0 to 5 for the six slots the view model creates, or
        // ArrayList.set throws IndexOutOfBoundsException. The value is stored as given, so an
        // empty string clears a slot and a non-digit makes isCodeValid return false.
        this.viewModel.digits.set(this.$idx, this.$digit);
        this.viewModel.state.setValue(new VerifyCodeState(12, new ArrayList<>(this.viewModel.digits), this.viewModel.isCodeValid(), false, false));
        return Unit.INSTANCE;
    }
}
