package com.zalnerix.common.entities.api.home

/** The member's bookings of the coming days, as the diary of the home lists them. */
class DiaryActivityData : ArrayList<DiaryActivityDataItem>()

/** A booked class, service, task or video call. */
data class DiaryActivityDataItem(
    val idV2: String = "",
    val idActionV2: String = "",
    val name: String = "",
    val urlImage: String? = null,
    val duration: Int = 0,
    val url: String? = null,
    val staff: String? = null,
    val date: String = "",
    val room: String? = null,
    val description: String? = null,
    val action: Int = 0,
    val orderBookingWaitText: String? = null,
    val id: Int = 0,
    val idAction: Int = 0,
)

/** What a booking of the diary leads to. */
enum class DiaryActivityActions(val id: Int) {
    ACTIVITY(1), ACTIVITY_WAIT_QUEUE(2), SERVICE(3), INDUCTION_TASK(4), ACTIVITY_TO_WEB(5), VIDEO_CALL_DIARY(6);
}
