package app.torviren;

import core.Unit;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.TwoArgFunction;

import flow.BookingEventChannel;

import scope.CoroutineScope;

import runtime.Intrinsics;

/**
 * Coroutine body that puts the authentication code screen back to its all-false state.
 */
public final class ResetAuthCodeState extends SuspendLambda implements TwoArgFunction {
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
        // The body never suspends, so its result is discarded and Unit is returned directly.
        ResetAuthCodeState resetAuthCodeState = (ResetAuthCodeState) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetAuthCodeState.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);

        BookingEventChannel bookingEventChannel = this.$viewModel.authCodeState;
        // Mask 25 sets bits 1 and 8, so loading is forced false; the other arguments are false
        // anyway, giving an all-false state.
        AuthCodeUiState state = new AuthCodeUiState(false, false, false, 25);

        // Replaces the whole state rather than copying it, which clears any dialog or error flag
        // set earlier.
        bookingEventChannel.setValue(state);

        return Unit.INSTANCE;
    }

}
