/*
 * A coroutine body that deletes one weighing and publishes the repository's answer.
 */
package app.healthtest2

import app.preferences.ConfigStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Deletes the member's weighing [id]; [WeightViewModel2.detailsState] gets whether the server removed it. */
class DeleteWeightRoutine(val viewModel: WeightViewModel2, val id: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.healthTestRepository
        // The user id comes from a ConfigStore on the repository's context; the call runs on
        // Dispatchers.IO, and its result is assigned to detailsState once it returns.
        viewModel.detailsState.value = withContext(Dispatchers.IO) { repository.deleteWeight(ConfigStore(repository.context).userId(), id) }
    }
}
