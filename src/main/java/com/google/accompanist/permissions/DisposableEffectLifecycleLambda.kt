/*
 * Serves as a DisposableEffect body. When the effect starts, it registers the observer on the
 * lifecycle and returns a LifecycleObserverDisposable that holds the same lifecycle and observer.
 */
package com.google.accompanist.permissions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DisposableEffectLifecycleLambda(
    private val kind: Int,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.run {
        // Both branches add the observer in the same way; kind only decides the tag (0, or 1 for
        // any nonzero value) passed on to the disposable.
        if (kind == 0) {
            lifecycle.addObserver(observer)
            return LifecycleObserverDisposable(lifecycle, observer, 0)
        } else {
            lifecycle.addObserver(observer)
            return LifecycleObserverDisposable(lifecycle, observer, 1)
        }
    }
}
