package viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sends the device's new push [token] to the server. */
class DetailViewModelCoroutine(val viewModel: DetailViewModel, val token: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.registerTokenRepository.registerToken(token)
    }
}
