package app.torviren;

import core.Unit;

import result.ApiResult;
import result.Success;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.TwoArgFunction;

import graphics.AndroidImageBitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse;

import text.StringUtils;

import scope.CoroutineScope;

import runtime.Intrinsics;

/**
 * Coroutine body that turns the TOTP response's QR image into a displayable bitmap.
 */
public final class DecodeQrBitmap extends SuspendLambda implements TwoArgFunction {
    public final ApiResult $totpState;

    public DecodeQrBitmap(ApiResult apiResult, Continuation continuation) {
        super(2, continuation);
        this.$totpState = apiResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeQrBitmap) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DecodeQrBitmap(this.$totpState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // The captured result must be a Success; any other result type fails this cast with a
        // ClassCastException.
        GenerateTOTPResponse generateTOTPResponse = (GenerateTOTPResponse) ((Success) this.$totpState).value;
        // strip the data-URI prefix, leaving only the Base64 payload
        String qrCodeData = StringUtils.replace(generateTOTPResponse.getQrCode(), "data:image/png;base64,", "");
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] qrBytes = Base64.decode(qrCodeData, 0);
        // decodeByteArray returns null for bytes that are not a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
        // An undecodable image therefore fails here with an exception instead of producing an
        // empty bitmap.
        Intrinsics.checkNotNull(bitmap);
        return new AndroidImageBitmap(bitmap);
    }

}
