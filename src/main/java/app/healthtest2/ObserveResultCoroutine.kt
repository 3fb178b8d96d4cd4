package app.healthtest2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ApiResult

suspend fun LoginHealthViewModel.ObserveResultCoroutine() {

    // The fetch runs on IO. errorHandler.i then gets the data on success, or null on failure.
    val result = withContext(Dispatchers.IO) { FetchPlanCoroutine() }

    when (result) {
        is ApiResult.Success -> errorHandler.i(result.data)
        is ApiResult.Failure -> errorHandler.i(null)
    }
}
