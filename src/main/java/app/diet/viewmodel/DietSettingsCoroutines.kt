/*
 * Two coroutine bodies for diet view models, each running its repository call on Dispatchers.IO.
 * SendLOPDCoroutine sends the consent and keeps no result. DietProgressCoroutine raises loading,
 * then either fetches the current weight or generates a diet, and lowers loading afterwards.
 */
package app.diet.viewmodel

import app.common.ApiResult
import com.zalnerix.common.entities.api.diet.GenerateDiet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** Sends the consent to the diet terms. */
class SendLOPDCoroutine(val viewModel: DietSettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.dietRepository.sendLOPD() }
    }
}

/** Loads the current weight ([generateDiet] null) or generates a diet; loading is on meanwhile. */
class DietProgressCoroutine(val viewModel: DietProgressViewModel, val generateDiet: GenerateDiet?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        if (generateDiet == null) {
            withContext(Dispatchers.IO) { viewModel.currentWeightRepository.fetchCurrentWeight() }
        } else {
            val result = withContext(Dispatchers.IO) { viewModel.dietRepository.generateDiet(generateDiet) }
            // True only for ApiResult.Success; any other result publishes false. The weight branch
            // publishes nothing here.
            viewModel.result.value = result is ApiResult.Success<*>
        }
        // Reached once either branch completes, so loading drops on both paths.
        viewModel.loading.value = false
    }
}
