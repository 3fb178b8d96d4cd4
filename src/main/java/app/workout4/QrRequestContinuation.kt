/*
 * Submits a machine request to analyticsTracker off the main thread and returns whatever submit
 * returns.
 */
package app.workout4

import com.zalnerix.common.entities.api.integration.QRMachineRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutExerciseViewModel.sendQrMachineRequest(request: QRMachineRequest) = withContext(Dispatchers.IO) {
    analyticsTracker.submit(machine = request)
}
