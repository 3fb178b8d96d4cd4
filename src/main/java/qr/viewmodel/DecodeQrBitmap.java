package qr.viewmodel;

import core.Unit;

import result.ApiResult;
import result.Success;

import continuation.Continuation;

import suspension.CoroutineSingletons;

import lambda.SuspendLambda;

import functions.TwoArgFunction;

import coroutines.CoroutineScope;

import painter.BitmapPainter;

import intrinsics.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns a successful ApiResult holding base64 image text into a BitmapPainter.
 */
public final class DecodeQrBitmap extends SuspendLambda implements TwoArgFunction {
    public final ApiResult result;

    public DecodeQrBitmap(ApiResult apiResult, Continuation continuation) {
        this.result = apiResult;
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the same result.
        return new DecodeQrBitmap(this.result, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeQrBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // This cast requires the result to be a Success with a String value; any other result
        // throws ClassCastException.
        String str = (String) ((Success) this.result).value;
        Intrinsics.checkNotNullParameter(str, "base64");
        // Flag 0 is Base64.DEFAULT, and malformed input throws IllegalArgumentException.
        byte[] decode = Base64.decode(str, 0);
        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        // decodeByteArray returns null when the bytes are not a readable image, and this check
        // then throws.
        Intrinsics.checkNotNull(decodeByteArray);
        return new BitmapPainter(decodeByteArray);
    }
}
