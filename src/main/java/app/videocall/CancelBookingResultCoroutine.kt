package app.videocall

import app.common.ApiResult.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the cancel call off the main thread and publishes whether it succeeded.
 */
class CancelBookingResultCoroutine(
    private val owner: VideoRoomViewModel,
    private val bookingId: String,
    private val reason: String
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            CancelBookingCoroutine(owner, bookingId, reason).invoke()
        }
        // Anything other than Success, including an unexpected result type, is reported as false.
        owner.cancelResult.value = result is Success<*>
    }
}
