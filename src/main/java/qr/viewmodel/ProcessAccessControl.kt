package qr.viewmodel

import app.network.Failure
import app.network.Success
import com.google.gson.Gson
import com.zalnerix.common.entities.api.qr.QRDataAccessControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessAccessControl(val qrAuthViewModel: QrAuthViewModel) {
    suspend fun process() {
        qrAuthViewModel.mutableState.value = QrUiState(isLoading = true)
        val accessControl: QRDataAccessControl? = try {
            Gson().fromJson(qrAuthViewModel.qrData.qrString, QRDataAccessControl::class.java)
        } catch (e: Exception) {
            null
        }
        if (accessControl == null) {
            qrAuthViewModel.mutableState.value = QrUiState(isDialogOpen = true)
        } else {
            when (withContext(Dispatchers.IO) { RequestQrAccess(qrAuthViewModel, accessControl).invoke() }) {
                is Success -> qrAuthViewModel.mutableState.value = QrUiState(isSuccess = true)
                is Failure -> qrAuthViewModel.mutableState.value = QrUiState(isDialogOpen = true)
            }
        }
    }
}
