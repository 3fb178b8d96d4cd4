package app.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState as Navigator
import kotlinx.coroutines.CoroutineScope

class ResetStateCoroutine(
    private val navigator: Navigator,
    private val activeDialog: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    // Waits for the navigator to finish, then clears the dialog state.
    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog is cleared only after hide returns; reordering would close the dialog
        // before the navigator state is reset.
        navigator.hide()
        activeDialog.value = null
    }
}
