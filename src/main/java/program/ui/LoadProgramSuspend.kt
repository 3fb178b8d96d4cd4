/*
 * Suspend block that calls hide on the given bottom sheet state; its scope argument is ignored.
 */
package program.ui

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

class LoadProgramSuspend(
    private val state: a2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.hide()
    }
}
