package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend job for the coroutine scope; it only calls hide on the navigator.
 */
class SheetSyncJob(
    private val navigator: a2_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        navigator.hide()
    }
}
