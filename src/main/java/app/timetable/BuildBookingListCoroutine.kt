/*
 * Turns staff availability for a club and date into a sorted list of bookable slots, which it
 * posts to bookingList. The request runs on the IO dispatcher. Each available time of each staff
 * member becomes one AVAILABLE entry, with an optional room line and a duration line. A failed
 * request posts null instead of a list.
 */
package app.timetable

import app.common.DateFormatter
import app.network.ApiResult
import com.zalnerix.common.entities.api.booking.BookingInfoType
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingData
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingInfo
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BookingViewModel.buildBookingList(
    clubId: Int,
    formattedDate: String,
) {
    // Only the fetch moves to the IO dispatcher, while the loop and postValue run in the caller's
    // context.
    when (val response = withContext(Dispatchers.IO) {
        fetchAvailability(clubId, formattedDate)
    }) {
        is ApiResult.Success -> {
            val bookingData = ArrayList<BookingData>()
            // One booking entry per available time of each staff member
            for (availability in response.data) {
                for (time in availability.availableTimes) {
                    val staffId = availability.staff.id
                    val staffName = String.format(
                        "%s %s",
                        availability.staff.name,
                        availability.staff.lastName,
                    )
                    val state = BookingState.AVAILABLE
                    // staffName and title hold the same "name lastName" text, built in two
                    // different ways.
                    val title = "${availability.staff.name} ${availability.staff.lastName}"
                    // The raw time is formatted in the center's IANA zone, and this text is later
                    // the sort key.
                    val timestamp = DateFormatter.formatTime(
                        time,
                        "%s:%s",
                        userDataProvider.getCenter().zoneIana,
                    )
                    val info = ArrayList<BookingInfo>()
                    // Only the first room is shown, and when there are no rooms the entry carries
                    // just the duration line.
                    if (availability.rooms.isNotEmpty()) {
                        info.add(
                            BookingInfo(availability.rooms[0].room, BookingInfoType.BOOKING_INFO_PLACE)
                        )
                    }
                    val duration = context.getString(2131953004, availability.duration)
                    info.add(BookingInfo(duration, BookingInfoType.BOOKING_INFO_DURATION))
                    bookingData.add(
                        BookingData(
                            title = title,
                            hour = time,
                            timestamp = timestamp,
                            staffId = staffId,
                            staffName = staffName,
                            state = state,
                            info = info,
                        )
                    )
                }
            }
            // Sorting compares the formatted strings lexically, so "09:30" precedes "10:00", but
            // any unpadded hour such as "9:30" would follow "10:00".
            bookingData.sortBy { it.timestamp }
            // postValue hands the list to observers on the main thread, even when this coroutine
            // runs elsewhere.
            bookingList.postValue(bookingData)
        }

        is ApiResult.Failure -> bookingList.postValue(null)
    }
}
