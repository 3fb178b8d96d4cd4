/*
 * Coroutine body that puts the authentication-code screen back to its all-false state by writing a
 * new AuthCodeUiState into the view model's mutable state flow.
 */
package app.torviren;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ResetAuthCodeState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthCodeViewModel $viewModel;

    public ResetAuthCodeState(AuthCodeViewModel authCodeViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = authCodeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetAuthCodeState(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetAuthCodeState resetAuthCodeState = (ResetAuthCodeState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetAuthCodeState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        MutableStateFlow bookingEventChannel = this.$viewModel.authCodeState;
        // Mask 25 is 16+8+1. Only bit 1 is read among those, forcing loading false.
        // showValidateDialog and responseError come from the false arguments, so every flag ends
        // false.
        AuthCodeUiState state = new AuthCodeUiState(false, false, false, 25);

        // If the current state already has every flag false, it is equal to this one and the state
        // flow keeps it without notifying collectors.
        bookingEventChannel.setValue(state);

        return Unit.INSTANCE;
    }

}
