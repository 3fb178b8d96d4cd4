package app.workout.ui4

import app.home.compose.Navigator
import kotlinx.coroutines.CoroutineScope

/**
 * Same shape as the refresh action: the scope is unused and each call runs navigate once.
 */
class ReloadSuspendAction(private val viewModel: Navigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigate()
    }
}
