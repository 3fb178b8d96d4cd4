package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult

class PermissionListenerDisposable(
    private val state: PermissionState,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        state.listener = null
    }
}
