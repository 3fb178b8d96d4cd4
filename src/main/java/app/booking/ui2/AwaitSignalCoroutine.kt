/*
 * Suspends until the modal bottom sheet finishes its hide animation.
 */
package app.booking.ui2

import androidx.compose.material.ModalBottomSheetState as Navigator

class AwaitSignalCoroutine(
    private val repository: Navigator,
) {
    suspend fun run() {
        repository.hide()
    }
}
