package qr.viewmodel

import app.network.Failure
import app.network.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InductionSurveyCollector(val qrDynamicViewModel: QrDynamicViewModel) {
    suspend fun collect() {
        val result = withContext(Dispatchers.IO) { FetchAccessUnit(qrDynamicViewModel).invoke() }
        if (result !is Success) {
            if (result is Failure) qrDynamicViewModel.dynamicState.value = QrDynamicUiState(failure = true)
            return
        }
        qrDynamicViewModel.dynamicState.value = QrDynamicUiState(bitmap = withContext(Dispatchers.Default) {
            DecodeQrBitmap(result).invoke()
        })
    }
}
