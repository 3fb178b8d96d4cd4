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
 * Coroutine body that writes one digit into slot $idx and republishes the state.
 */
public final class SetDigitJob extends SuspendBlock implements TwoArgFunction {
    public final VerifyCodeViewModel viewModel;
    public final int $idx;
    public final String $digit;

    public SetDigitJob(VerifyCodeViewModel verifyCodeViewModel, int i3, String str, Resumable continuation) {
        super(2, continuation);
        this.viewModel = verifyCodeViewModel;
        this.$idx = i3;
        this.$digit = str;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new SetDigitJob(this.viewModel, this.$idx, this.$digit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDigitJob job = (SetDigitJob) create((TaskScope) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
        RuntimeSupport.throwOnFailure(obj);
        // $idx must be within 0..5 because the list size is fixed at six. $digit is stored as
        // given, and only isCodeValid checks it.
        this.viewModel.digits.set(this.$idx, this.$digit);
        // Mask 12 clears errorVerification and loading. The list copy keeps the emitted state
        // independent of later edits.
        this.viewModel.state.setValue(new VerifyCodeState(12, new ArrayList<>(this.viewModel.digits), this.viewModel.isCodeValid(), false, false));
        return UnitValue.INSTANCE;
    }
}
