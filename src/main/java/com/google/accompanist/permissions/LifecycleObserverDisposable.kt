/*
 * Handle returned from a Compose disposable effect: when the effect leaves composition, it removes
 * the given observer from the lifecycle, so no more events reach it.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
