/*
 * Serves as a DisposableEffect body. It installs the result launcher as the permission state's
 * listener and returns a PermissionListenerDisposable for that state.
 */
package com.google.accompanist.permissions

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class DisposableEffectPermissionLambda(
    private val kind: Int,
    private val state: PermissionState,
    private val observer: ManagedActivityResultLauncher<String, Boolean>
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.run {
        // Both branches set the listener in the same way; kind only picks the tag given to the
        // disposable, 0 or 1 for any other value.
        if (kind == 0) {
            state.listener = observer
            return PermissionListenerDisposable(state, 0)
        } else {
            state.listener = observer
            return PermissionListenerDisposable(state, 1)
        }
    }
}
