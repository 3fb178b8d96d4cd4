package app.workout.ui4

import app.home.compose.Navigator
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that ignores the scope it is given and only calls navigate on the wrapped
 * Navigator.
 */
class RefreshSuspendAction(private val viewModel: Navigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate()
    }
}
