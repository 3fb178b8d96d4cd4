package app.ui.compose

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import composables.AppComposables
import kotlin.jvm.internal.Lambda
import widgets.NumberFormatter

/**
 * Clears both flags and opens the app's page in the system settings.
 * Kind 0 clears the first flag through [NumberFormatter], any other kind through [AppComposables].
 */
class OpenAppSettingsAction(
    val context: Context,
    val requestedState: MutableState<Boolean?>,
    val flagState: MutableState<Boolean?>,
    val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * Both flags are cleared before leaving the app, so returning from settings starts without a
     * pending request.
     */
    override fun invoke() {
        if (kind == 0) {
            NumberFormatter.setPermissionRequested(requestedState, false)
        } else {
            AppComposables.setPermissionRequested(requestedState, false)
        }
        flagState.value = false
        val op2 = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            // Needed because the context may not be an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Targets this app's own package page.
            setData(Uri.fromParts("package", context.packageName, null))
        }
        context.startActivity(op2)
    }
}
