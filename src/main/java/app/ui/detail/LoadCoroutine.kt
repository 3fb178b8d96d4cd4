package app.ui.detail

import androidx.compose.material.ModalBottomSheetState as Navigator
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(private val navigator: Navigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until show returns within the launching scope.
        navigator.show()
    }
}
