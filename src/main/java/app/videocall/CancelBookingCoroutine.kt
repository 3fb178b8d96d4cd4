/*
 * Sends a booking cancellation through the owner's task service repository and returns its raw
 * result untyped.
 */
package app.videocall

import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.services.CancelBookedRequest

/**
 * Performs the booking-cancel API call.
 */
class CancelBookingCoroutine(
    private val owner: VideoRoomViewModel,
    private val bookingId: String,
    private val reason: String
) {
    suspend operator fun invoke(): Any {
        // The request pairs the video-call diary action's id with the caller's reason text.
        val request = CancelBookedRequest(
            DiaryActivityActions.VIDEO_CALL_DIARY.id,
            reason
        )
        return owner.taskServiceRepository.cancelBooking(bookingId, request)
    }
}
