/*
 * Coroutine body that loads a chosen picture, encodes it as Base64 JPEG and stores it with its Uri
 * on the view model. For a taken photo the file comes from the pictures directory; otherwise it
 * comes from the Uri's resolved path. create and invoke give each run a fresh instance bound to
 * its continuation. No state is published here: the photo and Uri reach the UI state the next time
 * updateState runs.
 */
package app.workout.sync;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import app.common.AppHelpersKt;

import app.ui.compose.GalleryAction;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class SaveImageAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final WorkoutTemplateViewModel viewModel;
    public final Uri imageUri;
    public final GalleryAction imageSource;

    public SaveImageAction(final WorkoutTemplateViewModel vm, final GalleryAction imageSource, final Uri uri, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = vm;
        this.imageSource = imageSource;
        this.imageUri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies the captured view model, source and Uri into an instance tied to the given
        // continuation; the scope argument is not kept.
        return new SaveImageAction(this.viewModel, this.imageSource, this.imageUri, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SaveImageAction) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws if the coroutine was resumed with a failure result; otherwise the body runs
            // straight through without suspending.
            kotlin.ResultKt.throwOnFailure(obj);
            File file = AppHelpersKt.getPicturesDir(this.viewModel.appContext);
            File file2 = null;
            if (this.imageSource == GalleryAction.TakePhotoAction) {
                // For a taken photo only the Uri's last segment is used, so the picture must sit
                // directly in the pictures directory under that name. A Uri with no segments
                // leaves the file null.
                String lastPathSegment = this.imageUri.getLastPathSegment();

                if (lastPathSegment != null) {

                    File file3 = new File(file, lastPathSegment);

                    file2 = file3;
                }

            }
            else {

                String path = AppHelpersKt.getFilePathFromUri(this.viewModel.appContext, this.imageUri);

                if (path != null) {

                    File file3 = new File(path);

                    file2 = file3;

                }

            }

            // When no file is found a null path is passed; if decoding gives no bitmap, the photo
            // and its Uri are left as they were.
            Bitmap bitmap = BitmapFactory.decodeFile(file2 != null ? file2.getAbsolutePath() : null);
            if (bitmap == null) {
                return Unit.INSTANCE;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The result is always JPEG at the highest quality setting, whatever the source format
            // was.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            // Base64.DEFAULT wraps the output into lines, so the stored string contains newlines.
            String base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
            // The photo and the Uri are both written only after a successful decode and encode.
            this.viewModel.myWorkoutData.setBase64photo(base64);
            this.viewModel.imageUri = this.imageUri;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the stream's checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
