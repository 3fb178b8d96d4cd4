/*
 * Handle returned from a Compose effect that clears the state's launcher on disposal, so later
 * permission requests fail until another is set.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult

class PermissionListenerDisposable(
    private val state: PermissionState,
    kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        state.listener = null
    }
}
