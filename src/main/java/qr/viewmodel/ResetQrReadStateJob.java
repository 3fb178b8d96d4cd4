/*
 * A coroutine body that resets the captured QrReadViewModel's UI state. create copies the captured
 * view model into a fresh instance, and invoke runs that copy at once with Unit.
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

public final class ResetQrReadStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrReadViewModel viewModel;

    public ResetQrReadStateJob(QrReadViewModel qrReadViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetQrReadStateJob(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetQrReadStateJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the state is left untouched in that case.
        ResultKt.throwOnFailure(obj);
        // With all arguments false and mask 4, every flag becomes false, so the screen neither
        // navigates nor shows an error. qrData is left as it was.
        this.viewModel.mutableUiState.setValue(new QrReadUiState(false, false, false, 4));
        return Unit.INSTANCE;
    }
}
