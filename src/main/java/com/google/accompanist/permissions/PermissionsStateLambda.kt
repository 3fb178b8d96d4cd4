/*
 * Kind 0 is all granted, kind 1 is the revoked list, and any other kind is true when any
 * permission wants a rationale. Kind 0 reads revokedPermissions, so it depends on kind 1's derived
 * state.
 */
package com.google.accompanist.permissions

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Computes the derived states of MultiplePermissionsState, selected by kind
class PermissionsStateLambda(private val kind: Int, private val state: MultiplePermissionsState)
    : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any { return when (kind) {
        0 -> {
            var granted = true
            val permissions = state.permissions
            // An empty list skips the loop, so all-granted is true.
            for (permission in permissions) {
                if (!permission.status.isGranted) {
                    // At the first non-granted permission, the loop stops. The answer is false
                    // only when the revoked list is non-empty. For example, [granted, denied] has
                    // one revoked entry, so the result is false.
                    if (!state.revokedPermissions.isEmpty()) {
                        granted = false
                    }
                    return granted
                }
            }
            return granted
        }
        // Revoked means any status other than Granted, such as denied with or without a rationale.
        1 -> state.permissions.filter { it.status != PermissionStatus.Granted }
        else -> state.permissions.any { it.status.shouldShowRationale }
    } }
}
