package app.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState as Navigator
import kotlinx.coroutines.CoroutineScope

class ClearStateCoroutine(
    private val navigator: Navigator,
    private val activeDialog: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    // Waits for the navigator to finish, then clears the dialog state.
    override suspend fun invoke(scope: CoroutineScope) {
        // Dialog state is nulled only after hide completes, so the dialog stays open while
        // clearing runs.
        navigator.hide()
        activeDialog.value = null
    }
}
