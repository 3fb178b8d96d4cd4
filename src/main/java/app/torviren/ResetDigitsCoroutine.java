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
 * Coroutine body that clears all six digit slots and publishes the cleared state.
 */
public final class ResetDigitsCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Login2FAViewModel $viewModel;

    public ResetDigitsCoroutine(Login2FAViewModel login2FAViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = login2FAViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetDigitsCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetDigitsCoroutine resetDigitsCoroutine = (ResetDigitsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetDigitsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);

        Login2FAViewModel viewModel = this.$viewModel;
        ArrayList digitsList = new ArrayList<>(6);
        int i = 0;
        // Six slots, each an empty string, match the length used by the view model at start.
        while (i < 6) {
            i++;
            digitsList.add("");
        }
        ArrayList resetDigits = new ArrayList(digitsList);
        // The list is replaced rather than cleared, so earlier state snapshots keep their own
        // contents.
        this.$viewModel.digits = resetDigits;
        // Mask 9 defaults loading and codeValidError; the other flags are passed false, so the
        // cleared state shows no error.
        Login2FAUiState state = new Login2FAUiState(9, new ArrayList(viewModel.digits), false, false, false);
        viewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }

}
