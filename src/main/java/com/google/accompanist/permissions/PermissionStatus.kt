/*
 * Models a permission as granted or denied, the denied case carrying the rationale flag; the
 * extensions read either case, and Granted always reports no rationale.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.Stable

@Stable
sealed interface PermissionStatus {
    object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

val PermissionStatus.isGranted: Boolean
    get() = this == PermissionStatus.Granted

val PermissionStatus.shouldShowRationale: Boolean
    get() = when (this) {
        PermissionStatus.Granted -> false
        is PermissionStatus.Denied -> shouldShowRationale
    }
