/*
 * Builds an ACTION_PICK intent for any image MIME type and returns the URI the picker hands back.
 */
package app.editimage;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class PickImageContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // resultCode is not consulted; only a null intent gives null.
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
