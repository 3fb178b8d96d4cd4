/*
 * Starts the camera flow. It clears the permission-requested flag through a helper chosen by kind,
 * records the camera choice, stores a new image uri made under the directory from getPicturesDir,
 * and passes that uri to the launcher.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.common.AppHelpersKt
import composables.AppComposables
import kotlin.jvm.internal.Lambda
import widgets.NumberFormatter

/**
 * Clears the permission flag, remembers the camera action, creates the target
 * image uri and launches the camera with it.
 */
class TakePhotoAction(
    val context: Context,
    val launcher: ManagedActivityResultLauncher<Uri?, *>,
    val requestedState: MutableState<Boolean?>,
    val actionState: MutableState<GalleryAction?>,
    val uriState: MutableState<Uri?>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (kind == 0) {
            NumberFormatter.setPermissionRequested(requestedState, false)
        } else {
            AppComposables.setPermissionRequested(requestedState, false)
        }
        // The choice is recorded before launching, so a handler that reads actionState on the
        // result sees it.
        actionState.value = GalleryAction.TakePhotoAction
        uriState.value = AppHelpersKt.createImageUri(context, AppHelpersKt.getPicturesDir(context))
        // The launcher receives the value just stored, so the uri it writes to is the same one
        // kept in uriState.
        launcher.launch(uriState.value)
    }
}
