/*
 * Handles the edit-image screen's buttons with one listener class whose action value, fixed at
 * construction, picks the work: 0 rotates, 1 and 2 flip on each axis, 3 closes, and any other
 * value crops and saves. Every branch except closing reads the activity's binding and throws
 * UninitializedPropertyAccessException while it is still null. Saving shows the loading view,
 * creates an image Uri in the pictures directory and starts an asynchronous JPEG crop into it,
 * sized by the activity's profileType.
 */
package app.ui.listeners;

import app.common.AppHelpersKt;
import app.editimage.ProfileType;
import databinding.ActivityEditImageBinding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.canhub.cropper.CropImageView;
import com.zalnerix.commonfunctions.ui.EditImageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener genérico para los botones de la UI en EditImageActivity.
 * Este listener centraliza la lógica de varios botones usando el campo "action":
 * - Rotar (90°)
 * - Voltear la imagen (dos botones, uno por eje)
 * - Cerrar la actividad devolviendo "CLOSE_VIEW"
 * - Guardar / recortar imagen
 *
 * La lógica se ejecuta según el valor del campo "action" que viene del propio listener.
 */
public final class EditImageClickListener implements View.OnClickListener {

    /** Tipo de acción asociado (rotar, voltear, cerrar o guardar) **/
    public final int action;

    /** Referencia a la actividad que contiene los botones (EditImageActivity) **/
    public final EditImageActivity activity;

    /**
     * action isn't validated: 4, -1 or any value outside 0 to 3 reaches the save branch.
     */
    public EditImageClickListener(EditImageActivity editImageActivity, int action) {
        this.action = action;
        this.activity = editImageActivity;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Each click adds 90 degrees, so four clicks bring the image back to where it started.
            case 0: {
                int noResultCode = EditImageActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding binding = this.activity.binding;
                if (binding != null) {
                    binding.cropImageView.rotateImage(90);
                    return;
                } else {
                    // This call always throws, so the throw null after it is never reached; the
                    // same holds in every branch below.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Flips the image on one axis; a second click restores it.
            case 1: {
                int noResultCode = EditImageActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding binding = this.activity.binding;
                if (binding != null) {
                    binding.cropImageView.flipImageHorizontally();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Same as the previous case, on the other axis.
            case 2: {
                int noResultCode = EditImageActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding binding = this.activity.binding;
                if (binding != null) {
                    binding.cropImageView.flipImageVertically();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                int noResultCode = EditImageActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent();
                intent.setData(Uri.parse("CLOSE_VIEW"));
                // -1 is Activity.RESULT_OK. The data Uri is the literal text CLOSE_VIEW rather
                // than an image Uri, so a caller gets the same result code as on any OK result and
                // must check the data.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            }
            default: {
                int noResultCode = EditImageActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ActivityEditImageBinding binding = this.activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE; the loading view is shown before the crop starts, and this
                // listener never hides it.
                binding.loadingView.setVisibility(0);
                // The target Uri is created on each save click, before the crop runs.
                final Uri uriImage = AppHelpersKt.createImageUri(this.activity, AppHelpersKt.getPicturesDir(this.activity));
                ProfileType profileType = this.activity.profileType;
                int shapeCase = 0;
                // A null profileType gives -1 and leaves shapeCase at 0. Otherwise ordinal + 1
                // passes through, so ordinals 0 to 3 give shapeCase 1 to 4 and any later ordinal
                // leaves 0.
                switch (profileType != null ? profileType.ordinal() + 1 : -1) {
                    case 1:
                        shapeCase = 1;
                        break;
                    case 2:
                        shapeCase = 2;
                        break;
                    case 3:
                        shapeCase = 3;
                        break;
                    case 4:
                        shapeCase = 4;
                        break;
                }
                // The first two profile types crop to JPEG at quality 90, scaled with
                // RESIZE_INSIDE to fit within 600 by 600 while keeping the aspect ratio: a 1200 by
                // 800 crop becomes 600 by 400.
                if (shapeCase == 1 || shapeCase == 2) {
                    final ActivityEditImageBinding cropBinding = this.activity.binding;
                    if (cropBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    CropImageView cropImageView = cropBinding.cropImageView;
                    Intrinsics.checkNotNull(cropImageView);
                    cropImageView.croppedImageAsync(compressFormat, 90, 600, 600, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uriImage);
                    return;
                }
                // shapeCase 0 (a null profileType or a later profile type) and shapeCase 4 land
                // here and request 0 by 0 instead of 600 by 600.
                if (shapeCase != 3) {
                    final ActivityEditImageBinding cropBinding = this.activity.binding;
                    if (cropBinding != null) {
                        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                        CropImageView cropImageView = cropBinding.cropImageView;
                        Intrinsics.checkNotNull(cropImageView);
                        cropImageView.croppedImageAsync(compressFormat, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uriImage);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // shapeCase 3 makes the same call as the branch above. In every crop branch
                // onClick returns at once, and the cropped image arrives later through the crop
                // view's completion callback.
                final ActivityEditImageBinding cropBinding = this.activity.binding;
                if (cropBinding != null) {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    CropImageView cropImageView = cropBinding.cropImageView;
                    Intrinsics.checkNotNull(cropImageView);
                    cropImageView.croppedImageAsync(compressFormat, 90, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE, uriImage);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

}
