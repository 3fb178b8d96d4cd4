/*
 * Groups several PermissionState objects and exposes Compose derived states, each computed by a
 * PermissionsStateLambda kind. These are revoked (1), all granted (0) and rationale (2). A
 * launcher must be assigned before launchMultiplePermissionRequest is called.
 */
package com.google.accompanist.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue

class MultiplePermissionsState(
    val permissionNames: List<PermissionState>,
) : PermissionsState {
    override val permissions = permissionNames

    /**
     * derivedStateOf recomputes only when a status it reads changes, and allPermissionsGranted
     * reads this list.
     */
    override val revokedPermissions by derivedStateOf {
        PermissionsStateLambda(1, this).invoke() as List<PermissionState>
    }
    val allPermissionsGranted by derivedStateOf {
        (PermissionsStateLambda(0, this)).invoke() as Boolean
    }
    val shouldShowRationale by derivedStateOf {
        (PermissionsStateLambda(2, this)).invoke() as Boolean
    }
    /**
     * Starts as null. It must be assigned before a request is launched.
     */
    var launcher: ActivityResultLauncher<Array<String>>? = null

    override fun launchMultiplePermissionRequest() {
        launcher?.apply {
            // Requests every permission in the list in one launch, passing their names as an
            // array.
            launch((permissions.map { it.permission }).toTypedArray())
        }
            ?: error("ActivityResultLauncher cannot be null")
    }
}
