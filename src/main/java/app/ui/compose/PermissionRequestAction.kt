package app.ui.compose

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.PermissionState
import composables.AppComposables
import kotlin.jvm.internal.Lambda
import widgets.NumberFormatter

/**
 * Marks the permission as requested and launches the permission request.
 * Kind 0 sets the flag through [NumberFormatter], any other kind through [AppComposables].
 */
class PermissionRequestAction(
    val permissionState: PermissionState,
    val requestedState: MutableState<Boolean?>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The flag is set before launching so it is already true when the request result arrives.
     */
    override fun invoke() {
        if (kind == 0) {
            NumberFormatter.setPermissionRequested(requestedState, true)
        } else {
            AppComposables.setPermissionRequested(requestedState, true)
        }
        // Runs for every kind after the flag has been set.
        permissionState.launchPermissionRequest()
    }
}
