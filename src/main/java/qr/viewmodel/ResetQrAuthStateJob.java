/*
 * A coroutine body that puts the captured QrAuthViewModel back to its starting QrUiState. create
 * copies the captured view model into a fresh instance, and invoke runs that copy at once with
 * Unit.
 */
package qr.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class ResetQrAuthStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrAuthViewModel viewModel;

    public ResetQrAuthStateJob(QrAuthViewModel qrAuthViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrAuthViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetQrAuthStateJob(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetQrAuthStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failed resume throws before the state
        // changes.
        ResultKt.throwOnFailure(obj);
        // Mask 4 forces only showError, and the other arguments are already false. The state
        // therefore becomes all false, equal to the one set at construction.
        this.viewModel.mutableUiState.setValue(new QrUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
