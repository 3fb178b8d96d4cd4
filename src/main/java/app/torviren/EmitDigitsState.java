/*
 * Coroutine body that publishes the view model's current digit list as a new Login2FAUiState. All
 * three flags are forced to false.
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

public final class EmitDigitsState extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // A fresh instance is created for each call, so the captured view model is the only state
        // carried between runs.
        EmitDigitsState emitDigitsState = (EmitDigitsState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        emitDigitsState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Mask 13 is 1+4+8, so loading, responseError and codeValidError are forced false. Bit 2
        // is clear, so the digits argument is kept. It is a copy so that later in-place edits of
        // viewModel.digits cannot change an already emitted state, which would make the next state
        // equal to it and unemitted.
        Login2FAUiState state = new Login2FAUiState(13, new ArrayList(this.$viewModel.digits), false, false, false);
        this.$viewModel.uiState.setValue(state);

        return Unit.INSTANCE;
    }

}
