package qr.viewmodel;

import core.Unit;

import continuation.Continuation;

import suspension.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.TwoArgFunction;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import coroutines.CoroutineScope;

import intrinsics.Intrinsics;

/**
 * Parses a scanned QR string as JSON and needs a non-null string field named qrType.
 */
public final class ParseQrCodeJob extends SuspendLambda implements TwoArgFunction {
    public final QrReadViewModel viewModel;
    public final String qrValue;

    public ParseQrCodeJob(QrReadViewModel qrReadViewModel, String qrValue, Continuation continuation) {
        this.viewModel = qrReadViewModel;
        this.qrValue = qrValue;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseQrCodeJob(this.viewModel, this.qrValue, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ParseQrCodeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        try {
            String str = this.qrValue;
            // Non-JSON text, or JSON that is not an object, throws and lands in the catch.
            JsonElement jsonElement = JsonParser.parseString(str).getAsJsonObject().get("qrType");
            String qrType;
            if (jsonElement != null) {
                qrType = jsonElement.getAsString();
            } else {
                qrType = null;
            }
            if (qrType != null) {
                // qrData is stored before navigation is signalled, so the next screen can read it.
                this.viewModel.qrData = new QrData(qrType, str);
                // Mask 6 clears loading and showError and keeps the navigation flag true.
                this.viewModel.mutableUiState.setValue(new QrReadUiState(true, false, false, 6));
                return Unit.INSTANCE;
            }
            // A missing qrType is handled the same way as unparseable input.
            throw new Exception();
        } catch (Exception e) {
            // Mask 3 clears navigation and loading and leaves showError true.
            this.viewModel.mutableUiState.setValue(new QrReadUiState(false, false, true, 3));
            return Unit.INSTANCE;
        }
    }
}
