/*
 * Coroutine body that clears the two-factor code. It gives the view model a new list of six empty
 * slots and publishes a copy of it as a Login2FAUiState with all flags false.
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

public final class ResetDigitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ResultKt.throwOnFailure(obj);

        Login2FAViewModel viewModel = this.$viewModel;
        // Rebuilds six slots rather than clearing the old list, so indices 0 to 5 are valid for
        // the next SetDigitCoroutine or FillDigitsCoroutine even if the old list was altered.
        ArrayList digitsList = new ArrayList<>(6);
        int i = 0;
        while (i < 6) {
            i++;
            digitsList.add("");
        }
        ArrayList resetDigits = new ArrayList(digitsList);
        // The view model now owns the new list. States published earlier hold their own copies, so
        // they are unaffected.
        this.$viewModel.digits = resetDigits;
        // Mask 9 is 1+8, forcing loading and codeValidError false. Bits 2 and 4 are clear, so the
        // copied digits and the false responseError argument are used.
        Login2FAUiState state = new Login2FAUiState(9, new ArrayList(viewModel.digits), false, false, false);
        viewModel.uiState.setValue(state);
        return Unit.INSTANCE;
    }

}
