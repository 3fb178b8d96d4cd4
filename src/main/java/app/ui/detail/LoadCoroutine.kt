package app.ui.detail

import app.home.compose.Navigator
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(private val navigator: Navigator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until loadData returns within the launching scope.
        navigator.loadData()
    }
}
