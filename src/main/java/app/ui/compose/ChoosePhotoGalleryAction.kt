/*
 * Starts the gallery picker. It clears the permission-requested flag through one of two helpers
 * chosen by kind, records the gallery choice in actionState, and then launches the launcher with
 * 0.
 */
package app.ui.compose

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import composables.AppComposables
import kotlin.jvm.internal.Lambda
import widgets.NumberFormatter

/**
 * Clears the permission flag, remembers the gallery action and launches the picker.
 */
class ChoosePhotoGalleryAction(
    val launcher: ManagedActivityResultLauncher<Int, *>,
    val requestedState: MutableState<Boolean?>,
    val actionState: MutableState<GalleryAction?>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (kind == 0) {
            NumberFormatter.setPermissionRequested(requestedState, false)
        } else {
            AppComposables.setPermissionRequested(requestedState, false)
        }
        // This is set before launching, so a result handler that reads actionState knows which
        // choice led to the returned uri.
        actionState.value = GalleryAction.ChoosePhotoGalleryAction
        launcher.launch(0)
    }
}
