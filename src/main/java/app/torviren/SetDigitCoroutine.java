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
 * Coroutine body that sets one digit slot and publishes the updated state.
 */
public final class SetDigitCoroutine extends SuspendLambda implements TwoArgFunction {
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
        Intrinsics.throwOnFailure(obj);

        // Index must lie within the list, 0 to 5 for the default six slots, or set throws
        // IndexOutOfBoundsException.
        this.$viewModel.digits.set(this.index, this.digit);
        // Mask 13 keeps only the digits argument and clears loading and both error flags, so
        // typing a digit clears any error shown.
        Login2FAUiState state = new Login2FAUiState(13, new ArrayList(this.$viewModel.digits), false, false, false);
        this.$viewModel.uiState.setValue(state);

        return Unit.INSTANCE;
    }

}
