/*
 * Coroutine body that spreads pasted text over the view model's digit slots, one character per
 * slot from the first, and then publishes the new verification-code state. It runs to completion
 * in one call.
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

public final class PasteDigitsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final VerifyCodeViewModel viewModel;

    public PasteDigitsJob(VerifyCodeViewModel verifyCodeViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$text = str;
        this.viewModel = verifyCodeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasteDigitsJob(this.viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PasteDigitsJob job = (PasteDigitsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // i3 is the next slot to fill and advances together with i5. Characters are stored
        // unchecked, so pasting "12ab" into six slots leaves letters in the third and fourth
        // slots, and isCodeValid then returns false.
        int i3 = 0;
        // Each character fills the next slot. Characters beyond the last slot are
        // ignored. Shorter text leaves the remaining slots untouched.
        for (int i5 = 0; i5 < this.$text.length() && i3 < this.viewModel.digits.size(); i5++) {
            this.viewModel.digits.set(i3, String.valueOf(this.$text.charAt(i5)));
            i3++;
        }
        this.viewModel.state.setValue(new VerifyCodeState(12, new ArrayList<>(this.viewModel.digits), this.viewModel.isCodeValid(), false, false));
        return Unit.INSTANCE;
    }
}
