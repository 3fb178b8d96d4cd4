/*
 * Coroutine body that writes one entry into the view model's digit slots. It then publishes a copy
 * of all slots as a Login2FAUiState with every flag false.
 */
package app.torviren;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SetDigitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Login2FAViewModel $viewModel;
    public final String digit;
    public final int index;

    public SetDigitCoroutine(Login2FAViewModel ViewModel, int index, String digit, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = ViewModel;
        this.index = index;
        this.digit = digit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The index and digit are carried into each new instance, so repeated invocations write
        // the same slot.
        return new SetDigitCoroutine(this.$viewModel, this.index, this.digit, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetDigitCoroutine setDigitCoroutine = (SetDigitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setDigitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // index must be within 0 to size-1 of the current list, normally 0 to 5, or ArrayList.set
        // throws. For example, index 2 with "7" on fresh slots gives ["", "", "7", "", "", ""].
        this.$viewModel.digits.set(this.index, this.digit);
        // Mask 13 forces loading, responseError and codeValidError false and keeps the copied
        // list, so the emitted state differs from the previous one by its digits.
        Login2FAUiState state = new Login2FAUiState(13, new ArrayList(this.$viewModel.digits), false, false, false);
        this.$viewModel.uiState.setValue(state);

        return Unit.INSTANCE;
    }

}
