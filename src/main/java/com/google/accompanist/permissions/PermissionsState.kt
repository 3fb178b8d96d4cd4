/*
 * Contract for several permission states, a sublist of them, and one call requesting them
 * together.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.Stable

@Stable
interface PermissionsState {
    val permissions: List<PermissionState>
    val revokedPermissions: List<PermissionState>

    fun launchMultiplePermissionRequest()
}
