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
 * Coroutine body that publishes the current digits as the 2FA screen state.
 */
public final class EmitDigitsState extends SuspendLambda implements TwoArgFunction {

    public final Login2FAViewModel $viewModel;

    public EmitDigitsState(Login2FAViewModel login2FAViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = login2FAViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitDigitsState(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitDigitsState emitDigitsState = (EmitDigitsState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emitDigitsState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);

        // Mask 13 keeps only the digits argument, forcing loading and both error flags false; the
        // list is copied so later edits to the view model's list do not alter this state.
        Login2FAUiState state = new Login2FAUiState(13, new ArrayList(this.$viewModel.digits), false, false, false);
        this.$viewModel.uiState.setValue(state);

        return Unit.INSTANCE;
    }

}
