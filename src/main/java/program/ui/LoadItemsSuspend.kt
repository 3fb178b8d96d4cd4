package program.ui

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * The counterpart of LoadProgramSuspend: it shows the sheet where that one hides it; the scope is unused.
 */
class LoadItemsSuspend(
    private val state: a2_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        state.show()
    }
}
