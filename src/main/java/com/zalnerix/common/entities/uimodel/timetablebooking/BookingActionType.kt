/*
 * Whether a booking action books an appointment or cancels one.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

enum class BookingActionType {
    BOOK_APPOINTMENT,
    CANCEL_APPOINTMENT
}
