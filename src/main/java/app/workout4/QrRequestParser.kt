/*
 * Parses a QR payload into a machine request, marks it as created on mobile and passes it to
 * handleQrRequest; input that cannot be parsed passes null.
 */
package app.workout4

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin

internal suspend fun WorkoutListViewModel.QrRequestParser(originMachine: String) {
    // Set before parsing, so it applies to both the valid path and the null path.
    workoutState.value = WorkoutUiState(isLoadingQr = true)
    val request = try {
        Gson().fromJson(originMachine, QRMachineRequest::class.java)
    } catch (e: Exception) {
        null
    }
    // Gson returns null for empty input, so that case also takes this path.
    if (request == null) handleQrRequest(null)
    else {
        request.workoutMobileOrigin = WorkoutMobileOrigin.CREATED.id
        handleQrRequest(request)
    }
}
