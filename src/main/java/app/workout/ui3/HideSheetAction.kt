/*
 * Wraps hiding a modal bottom sheet as a suspending call, so it must run inside a coroutine.
 */
package app.workout.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
class HideSheetAction(
    private val sheetState: ModalBottomSheetState,
) {
    suspend operator fun invoke() {
        sheetState.hide()
    }
}
