/*
 * Stores a picked WorkoutState and then drives the bottom sheet in a coroutine chosen by the
 * construction index.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as Navigator
import app.workout3.WorkoutState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TypeSelectedHandler(
    val scope: CoroutineScope,
    val state: MutableState<WorkoutState>,
    val repository: Navigator,
    val index: Int
) : (WorkoutState) -> Unit {

    override fun invoke(value: WorkoutState) {
        onResult(value)
    }

    fun onResult(it: WorkoutState) {
        // The state is written synchronously before any launch, so it is already set while the
        // sheet job is pending. Index 0 hides the sheet, 1 runs RefreshCoroutine and any other
        // index runs SheetRefreshJob.
        state.value = it
        when (index) {
            0 -> scope.launch { clearFilterCoroutine(repository) }
            1 -> scope.launch { RefreshCoroutine(repository)(this) }
            else -> scope.launch { SheetRefreshJob(repository)(this) }
        }
    }
}
