package app.workout.ui4

import androidx.compose.material.ModalBottomSheetState as Navigator
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that ignores the scope it is given and only calls show on the wrapped
 * sheet state.
 */
class RefreshSuspendAction(private val viewModel: Navigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.show()
    }
}
