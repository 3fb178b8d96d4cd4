/*
 * A coroutine body that reads a scanned QR string as JSON and updates the QrReadViewModel it
 * captured. A JSON object with a qrType member stores the type and the full string in qrData and
 * signals navigation. Any other input sets the error state.
 */
package qr.viewmodel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class ParseQrCodeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrReadViewModel viewModel;
    public final String qrValue;

    public ParseQrCodeJob(QrReadViewModel qrReadViewModel, String qrValue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = qrReadViewModel;
        this.qrValue = qrValue;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ParseQrCodeJob(this.viewModel, this.qrValue, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ParseQrCodeJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            String str = this.qrValue;
            // parseString throws on malformed JSON, and getAsJsonObject throws when the top level
            // is not an object, so both cases land in the catch below.
            JsonElement jsonElement = JsonParser.parseString(str).getAsJsonObject().get("qrType");
            String qrType;
            if (jsonElement != null) {
                // getAsString throws for an array or object value, which also leads to the error
                // branch.
                qrType = jsonElement.getAsString();
            } else {
                qrType = null;
            }
            if (qrType != null) {
                this.viewModel.qrData = new QrData(qrType, str);
                // Mask 6 forces loading and showError to false, leaving only onNavToQrActionScreen
                // true.
                this.viewModel.mutableUiState.setValue(new QrReadUiState(true, false, false, 6));
                return Unit.INSTANCE;
            }
            // A missing qrType, as in {"a":1}, goes into the same catch so it shows the error
            // state.
            throw new Exception();
        } catch (Exception e) {
            // Mask 3 forces the first two flags to false, so only showError is true, and qrData
            // keeps whatever value it had before.
            this.viewModel.mutableUiState.setValue(new QrReadUiState(false, false, true, 3));
            return Unit.INSTANCE;
        }
    }
}
