/*
 * Holds one runtime permission's status as observable Compose state and starts its request through
 * a launcher assigned from outside. The status is read from the system once, when the object is
 * built, and only this class can change it. The launcher has to be set before
 * launchPermissionRequest is called.
 */
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Stable
class PermissionState(
    val permission: String,
    private val context: Context,
    private val activity: Activity,
) {
    var status: PermissionStatus by mutableStateOf(getPermissionStatus())
        private set

    var listener: ActivityResultLauncher<String>? = null

    fun launchPermissionRequest() {
        // With no launcher set, error() throws IllegalStateException.
        listener?.launch(permission)
            ?: error("ActivityResultLauncher cannot be null")
    }

    private fun getPermissionStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            // Denied records whether the platform advises showing a rationale before asking again.
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}
