/*
 * Marks the schedule as loading its favorite state and redraws it, then reloads it by id on a
 * background dispatcher.
 */
package app.booking.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toggleScheduleCoroutine(
    screen: BookingSignalRViewModel,
    id: Int
) {
    screen.schedule = screen.schedule.copy(isLoadingFavorite = true)
    screen.refreshSchedule()

    val result = withContext(Dispatchers.Default) {
        screen.scheduleReloader.reload(id)
    }

    // This function clears the loading flag only on Failure.
    if (result is ApiResult.Failure) {
        screen.schedule = screen.schedule.copy(isLoadingFavorite = false)
        screen.refreshSchedule()
    }
}
