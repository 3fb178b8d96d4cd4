package app.editimage;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import binding.ButtonBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PickImageContract extends ButtonBindingAdapter {
    @Override
    public final Intent createIntent(ComponentActivity context, Object obj) {
        ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        return intent;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        // Any result code is accepted; a cancelled pick normally returns no intent and so gives
        // null.
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
