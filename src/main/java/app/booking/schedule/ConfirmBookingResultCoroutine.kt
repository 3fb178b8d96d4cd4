/*
 * Sends the booking confirmation for the screen's current schedule on a background dispatcher.
 * Success calls the screen's confirmed handler. Any other outcome puts an error event on the
 * screen's event channel.
 */
package app.booking.schedule

import com.zalnerix.common.entities.api.ErrorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun confirmBookingResultCoroutine(
    screen: BookingSignalRViewModel,
    request: ExerciseBankInfo
) {
    // Only the repository call leaves the caller's context, so the screen is updated back on the
    // calling dispatcher.
    val result = withContext(Dispatchers.Default) {
        screen.confirmBookingRepository.confirm(request, screen.schedule.id)
    }

    when (result) {
        is ApiResult.Success -> screen.onBookingConfirmed()
        is ApiResult.Failure -> {
            // Only an ErrorData with code 1030 shows the server's own message. Any other error, a
            // null error, or a result that is neither Success nor Failure gets the same resource
            // message.
            val mapped = result.error?.let { apiError ->
                if (apiError is ErrorData && apiError.code == 1030) {
                    BookingDetailsUiEvent(
                        showError = true,
                        errorMessage = apiError.message
                    )
                } else {
                    // Generic error string resource
                    BookingDetailsUiEvent(
                        showError = true,
                        errorMessageRes = 2131953103
                    )
                }
            } ?: BookingDetailsUiEvent(
                showError = true,
                errorMessageRes = 2131953103
            )
            screen.eventChannel.value = mapped
        }
        else -> {
            screen.eventChannel.value = BookingDetailsUiEvent(
                showError = true,
                errorMessageRes = 2131953103
            )
        }
    }
}
