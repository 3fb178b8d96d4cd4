package app.compose.ui

import app.notifications.sync.ClearAndReloadSuspend
import app.notifications.sync.ProgressViewModel
import app.notifications.sync.ScreenState
import coroutines.CoroutineUtils
import scopes.ScopeUtils

public class ViewModelAction(
    private val model: ProgressViewModel,
    private val id: Int
) : Function0<Unit> {

    override operator fun invoke() {
        when(id) {
            0 -> {
                // Runs in the view model's scope, so the clear and reload is cancelled when the
                // model is cleared.
                CoroutineUtils.launch(ScopeUtils.viewModelScope(model), null, null, ClearAndReloadSuspend(model, null), 3)
            }
            // Ids 1 and any other value both rebuild the screen state from currentState with the
            // flags cleared.
            1 -> {
                val currentState = model.currentState()
                model.uiState.setState(ScreenState(false, currentState, false, 5))
            }
            else -> {
                val currentState = model.currentState()
                model.uiState.setState(ScreenState(false, currentState, false, 5))
            }
        }
    }
}
