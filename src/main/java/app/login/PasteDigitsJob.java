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
 * Spreads pasted text across the digit slots one character per slot, starting at slot 0.
 */
public final class PasteDigitsJob extends SuspendBlock implements TwoArgFunction {
    public final String $text;
    public final VerifyCodeViewModel viewModel;

    public PasteDigitsJob(VerifyCodeViewModel verifyCodeViewModel, String str, Resumable continuation) {
        super(2, continuation);
        this.$text = str;
        this.viewModel = verifyCodeViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new PasteDigitsJob(this.viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PasteDigitsJob job = (PasteDigitsJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        int i3 = 0;
        // Each character fills the next slot. Text longer than the six slots throws
        // IndexOutOfBoundsException from set. Shorter text leaves the remaining slots untouched.
        for (int i5 = 0; i5 < this.$text.length(); i5++) {
            this.viewModel.digits.set(i3, String.valueOf(this.$text.charAt(i5)));
            i3++;
        }
        // Publishes a copy of the list with the flags reset, as in the other digit jobs.
        this.viewModel.state.setValue(new VerifyCodeState(12, new ArrayList<>(this.viewModel.digits), this.viewModel.isCodeValid(), false, false));
        return UnitValue.INSTANCE;
    }
}
