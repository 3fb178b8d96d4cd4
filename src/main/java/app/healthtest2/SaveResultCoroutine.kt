package app.healthtest2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiResult

suspend fun HealthTestViewModel.SaveResultCoroutine() {

        // The fetch runs on IO. errorHandler.i gets the data on success, or null on failure.
        val result = withContext(Dispatchers.IO) { FetchSettingsCoroutine() }

        when (result) {
            is ApiResult.Success -> errorHandler.i(result.data)
            is ApiResult.Failure -> errorHandler.i(null)
        }

}
