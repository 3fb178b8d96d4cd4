/*
 * Asks the induction assistant repository for a club's availability on the given formatted date.
 */
package app.timetable

suspend fun BookingViewModel.fetchAvailability(clubId: Int, formattedDate: String) =
    inductionAssistantRepository.getAvailability(
        clubId = clubId,
        availableDate = formattedDate,
    )
