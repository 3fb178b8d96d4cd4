/*
 * Coroutine body that writes a whole code string into the view model's digit slots, one character
 * per slot from index 0. It then publishes a copy of the slots as a new Login2FAUiState with all
 * flags false.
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

public final class FillDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String $code;
    public final Login2FAViewModel $viewModel;

    public FillDigitsCoroutine(String str, Login2FAViewModel login2FAViewModel, Continuation continuation) {
        super(2, continuation);
        this.$code = str;
        this.$viewModel = login2FAViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FillDigitsCoroutine(this.$code, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FillDigitsCoroutine fillDigitsCoroutine = (FillDigitsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fillDigitsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        int i = 0;
        int digitIndex = 0;
        // Character i goes to slot i. A code longer than the list, which holds 6 entries when the
        // view model creates or resets it, throws IndexOutOfBoundsException. A shorter one leaves
        // the trailing slots unchanged, so "1234" sets slots 0 to 3 and keeps slots 4 and 5.
        while (i < this.$code.length()) {
            char digit = this.$code.charAt(i);
            this.$viewModel.digits.set(digitIndex, String.valueOf(digit));
            i++;
            digitIndex++;
        }
        // Mask 13 forces the three flags false and keeps the copied list, as in EmitDigitsState.
        Login2FAUiState state = new Login2FAUiState(13, new ArrayList(this.$viewModel.digits), false, false, false);
        this.$viewModel.uiState.setValue(state);

        return Unit.INSTANCE;
    }
}
