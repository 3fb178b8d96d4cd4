package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that suspends on [sheetState] until its call completes.
 */
class ExerciseActionCoroutine2(
    private val sheetState: a2_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends the launching coroutine until the sheet call returns; the scope argument is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
