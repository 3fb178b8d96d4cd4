/*
 * Runs one action on a ProgressViewModel chosen by id. Id 0 starts clearAndReloadSuspend in the
 * view model's scope, and every other id replaces uiState with a ScreenState built from flatten().
 */
package app.compose.ui

import androidx.lifecycle.viewModelScope
import app.notifications.sync.ProgressViewModel
import app.notifications.sync.ScreenState
import app.notifications.sync.clearAndReloadSuspend
import kotlinx.coroutines.launch

public class ViewModelAction(
    private val model: ProgressViewModel,
    private val id: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when(id) {
            0 -> {
                // launch returns at once, and the reload runs later in viewModelScope.
                model.viewModelScope.launch { clearAndReloadSuspend(model) }
            }
            1 -> {
                val currentState = model.flatten()
                model.uiState.value = ScreenState(false, currentState, false, 5)
            }
            else -> {
                val currentState = model.flatten()
                model.uiState.value = ScreenState(false, currentState, false, 5)
            }
        }
    }
}
