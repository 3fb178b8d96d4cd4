/*
 * Handles a result value according to variant. Variants 0 and 2 treat it as a picked URI: they
 * store it and launch an edit-image request for it. The remaining variants treat it as a Boolean
 * and relaunch for the stored URI only when it is true. Variants 0 and 1 request the panoramic
 * shape; all others request the square one.
 */
package app.ui.compose

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.editimage.EditImageInput
import app.editimage.ProfileType

// Stores the picked image URI and launches the edit-image request for it
class ImagePickCallback(
    val state: MutableState<Uri?>,
    val onSelected: ActivityResultLauncher<EditImageInput>,
    val variant: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> onUriChanged(value as Uri?)
            1 -> onChecked(value as Boolean)
            // Same path as variant 0, but onUriChanged picks the square shape because variant is
            // not 0.
            2 -> onUriChanged(value as Uri?)
            else -> onChecked(value as Boolean)
        }
    }

    fun onUriChanged(uri: Uri?) {
        state.value = uri
        // A null URI still clears the state, but nothing is launched.
        state.value?.let { uriValue ->
            val profileType = if (variant == 0) {
                ProfileType.WORKOUT_PANORAMIC_SHAPE
            } else {
                ProfileType.IMAGE_SQUARE_SHAPE
            }
            onSelected.launch(EditImageInput(uriValue, profileType))
        }
    }

    fun onChecked(checked: Boolean) {
        // False, or no stored URI, does nothing.
        if (checked) {
            state.value?.let { animationValue ->
                val profileType = if (variant == 1) {
                    ProfileType.WORKOUT_PANORAMIC_SHAPE
                } else {
                    ProfileType.IMAGE_SQUARE_SHAPE
                }
                onSelected.launch(EditImageInput(animationValue, profileType))
            }
        }
    }
}
