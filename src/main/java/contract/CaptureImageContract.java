package contract;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Has the camera take a picture into the given Uri (the served TakePicture contract); the result
 * tells whether it did. A subclass builds the intent in createIntent(ComponentActivity, Object),
 * starting from createCaptureIntent.
 */
public abstract class CaptureImageContract extends ActivityResultContracts.TakePicture {
    /** The camera's contract has one kind. */
    public CaptureImageContract(int kind) {
        super();
    }

    public Intent createCaptureIntent(ComponentActivity context, Uri input) {
        return super.createIntent(context, input);
    }

    public abstract Intent createIntent(ComponentActivity context, Object input);

    @Override
    public final Intent createIntent(Context context, Uri input) {
        return createIntent((ComponentActivity) context, (Object) input);
    }
}
