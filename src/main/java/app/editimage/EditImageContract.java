/*
 * Launches EditImageActivity for an EditImageInput and returns the edited image URI. The input's
 * URI becomes the intent data, and the whole input goes along as a Parcelable extra.
 */
package app.editimage;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import com.zalnerix.commonfunctions.ui.EditImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EditImageContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        // The cast comes before the null checks, so an input of any other type fails with
        // ClassCastException.
        EditImageInput editImageInput = (EditImageInput) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(editImageInput, "input");
        Intent intent = new Intent(context, EditImageActivity.class);
        intent.setData(editImageInput.imageUri);
        intent.putExtra("ACTION_IMAGE_TYPE", editImageInput);
        return intent;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK; any other code, or a missing intent, yields null.
        if (!(resultCode == -1) || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
