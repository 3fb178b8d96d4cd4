/*
 * Marks the machine state as loading, then parses a scanned QR code as a JSON QRMachineRequest and
 * hands it to scanMachine.
 */
package app.workout4

import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest

internal suspend fun WorkoutExerciseViewModel.parseQrMachineRequest(code: String) {
    mutableMachineState.value = MachineUiState(isLoading = true)
    val qrMachineRequest = try {
        Gson().fromJson(code, QRMachineRequest::class.java)
    } catch (e: Exception) {
        null
    }
    // Any parse exception becomes null and goes to scanMachine as is; otherwise the request gets
    // the origin id and the id of currentExercise.
    if (qrMachineRequest == null) {
        scanMachine(null)
    } else {
        qrMachineRequest.workoutMobileOrigin = workoutMobileOrigin.id
        qrMachineRequest.idExercise = currentExercise.idExercise
        scanMachine(qrMachineRequest)
    }
}
