/*
 * Hides the modal bottom sheet it holds and ignores the coroutine scope; hide suspends until the
 * sheet finishes hiding.
 */
package app.workout.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
internal class DelayCoroutine(
    private val actions: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        actions.hide()
    }
}
