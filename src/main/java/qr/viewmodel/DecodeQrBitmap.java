/*
 * A coroutine body that decodes the base64 text held by a successful ApiResult into a Compose
 * ImageBitmap. create copies the captured result into a fresh instance, and invoke runs that copy
 * at once with Unit.
 */
package qr.viewmodel;

import kotlin.Unit;

import app.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns a successful ApiResult holding base64 image text into an image.
 */
public final class DecodeQrBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult result;

    public DecodeQrBitmap(ApiResult apiResult, Continuation continuation) {
        super(2, continuation);
        this.result = apiResult;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeQrBitmap(this.result, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeQrBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast assumes a Success result, so any other ApiResult throws ClassCastException
        // here.
        String str = (String) ((ApiResult.Success) this.result).getData();
        Intrinsics.checkNotNullParameter(str, "base64");
        // Flag 0 is Base64.DEFAULT, and malformed base64 throws IllegalArgumentException.
        byte[] decode = Base64.decode(str, 0);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // decodeByteArray returns null when the bytes are not an image it can read, and this check
        // then throws instead of returning an image.
        Intrinsics.checkNotNull(decodeByteArray);
        return AndroidImageBitmap_androidKt.asImageBitmap(decodeByteArray);
    }
}
