package app.torviren;

import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.TwoArgFunction;

import scope.CoroutineScope;

import runtime.Intrinsics;

import java.util.ArrayList;

/**
 * Coroutine body that writes each character of a code into consecutive digit slots.
 */
public final class FillDigitsCoroutine extends SuspendLambda implements TwoArgFunction {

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
        Intrinsics.throwOnFailure(obj);

        int i = 0;
        int digitIndex = 0;
        // Only slots covered by the code are written; a shorter code leaves later slots as they
        // were, and a code longer than the list throws IndexOutOfBoundsException.
        while (i < this.$code.length()) {
            char digit = this.$code.charAt(i);
            // Each character becomes a one-character string, for example "123456" fills slots 0 to
            // 5 with "1" to "6".
            this.$viewModel.digits.set(digitIndex, String.valueOf(digit));
            i++;
            digitIndex++;
        }
        // Publishes a copy of the list so the state is not affected by later edits.
        Login2FAUiState state = new Login2FAUiState(13, new ArrayList(this.$viewModel.digits), false, false, false);
        this.$viewModel.uiState.setValue(state);

        return Unit.INSTANCE;
    }
}
