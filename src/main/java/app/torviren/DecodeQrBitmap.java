/*
 * Coroutine body that turns a successful TOTP generation result into a Compose ImageBitmap of its
 * QR code. It strips the data-URI prefix from the response's QR string, Base64-decodes it, and
 * decodes the bytes with BitmapFactory.
 */
package app.torviren;

import kotlin.Unit;

import app.common.ApiResult;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class DecodeQrBitmap extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult $totpState;

    public DecodeQrBitmap(ApiResult apiResult, Continuation continuation) {
        super(2, continuation);
        this.$totpState = apiResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the digit coroutines, this returns what invokeSuspend produces, the ImageBitmap,
        // rather than Unit.
        return ((DecodeQrBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeQrBitmap(this.$totpState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The captured result must be an ApiResult.Success. Any other variant fails this cast with
        // a ClassCastException.
        GenerateTOTPResponse generateTOTPResponse = (GenerateTOTPResponse) ((ApiResult.Success) this.$totpState).getData();
        // strip the data-URI prefix, leaving only the Base64 payload
        String qrCodeData = generateTOTPResponse.getQrCode().replace("data:image/png;base64,", "");
        // Flag 0 is Base64.DEFAULT. Input that is not valid Base64 throws IllegalArgumentException
        // here.
        byte[] qrBytes = Base64.decode(qrCodeData, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
        // decodeByteArray returns null when the bytes are not a decodable image, and this check
        // then throws instead of wrapping a null bitmap.
        Intrinsics.checkNotNull(bitmap);
        return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

}
