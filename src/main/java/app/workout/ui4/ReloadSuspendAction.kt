package app.workout.ui4

import androidx.compose.material.ModalBottomSheetState as Navigator
import kotlinx.coroutines.CoroutineScope

/**
 * Same shape as the refresh action: the scope is unused and each call runs show once.
 */
class ReloadSuspendAction(private val viewModel: Navigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.show()
    }
}
