/*
 * Publishes a loading state, then parses the scanned QR string as QRDataAccessControl JSON. If
 * parsing succeeds, it sends the access data through RequestQrAccess on the IO dispatcher. The
 * final state is success on Success, or error on a parse failure or on Failure.
 */
package qr.viewmodel

import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessAccessControl(val qrAuthViewModel: QrAuthViewModel) {
    suspend fun process() {
        qrAuthViewModel.mutableUiState.value = QrUiState(true, false, false, 6)
        // Any parse exception, or a null result from Gson, leads to the error state instead of
        // propagating.
        val accessControl: QRDataAccessControl? = try {
            Gson().fromJson(qrAuthViewModel.qrData.qrCodeString, QRDataAccessControl::class.java)
        } catch (e: Exception) {
            null
        }
        if (accessControl == null) {
            qrAuthViewModel.mutableUiState.value = QrUiState(false, false, true, 3)
        } else {
            // A result that is neither Success nor Failure leaves the loading state in place.
            when (withContext(Dispatchers.IO) { RequestQrAccess(qrAuthViewModel, accessControl).invoke() }) {
                is Success -> qrAuthViewModel.mutableUiState.value = QrUiState(false, true, false, 5)
                is Failure -> qrAuthViewModel.mutableUiState.value = QrUiState(false, false, true, 3)
            }
        }
    }
}
