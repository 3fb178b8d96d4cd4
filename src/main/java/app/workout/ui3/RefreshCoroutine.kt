/*
 * Suspend lambda that shows the held ModalBottomSheetState; the passed CoroutineScope is not used.
 */
package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as a2_2
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(
    val repository: a2_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.show()
    }
}
