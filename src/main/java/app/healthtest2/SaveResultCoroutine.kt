package app.healthtest2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ApiResult

suspend fun HealthTestViewModel.SaveResultCoroutine() {

        // The fetch runs on IO. errorHandler gets the data on success, or null on failure.
        val result = withContext(Dispatchers.IO) { FetchSettingsCoroutine() }

        when (result) {
            is ApiResult.Success -> errorHandler.value = result.data
            is ApiResult.Failure -> errorHandler.value = null
        }

}
