/*
 * Fetches access data on the IO dispatcher and publishes the outcome to the view model's
 * mutableUiState, which is an error state on Failure or otherwise a bitmap decoded on
 * Dispatchers.Default.
 */
package qr.viewmodel

import androidx.compose.ui.graphics.ImageBitmap
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InductionSurveyCollector(val qrDynamicViewModel: QrDynamicViewModel) {
    suspend fun collect() {
        val result = withContext(Dispatchers.IO) { FetchAccessUnit(qrDynamicViewModel).invoke() }
        if (result !is Success) {
            // A result that is neither Success nor Failure returns early and leaves the state
            // unchanged.
            if (result is Failure) qrDynamicViewModel.mutableUiState.value = QrAuthDynamicUiState(null, false, true, 3)
            return
        }
        qrDynamicViewModel.mutableUiState.value = QrAuthDynamicUiState(withContext(Dispatchers.Default,
            DecodeQrBitmap(result, null) as suspend CoroutineScope.() -> ImageBitmap
        ), false, false, 6)
    }
}
