package app.booking.state2

import com.zalnerix.common.entities.uimodel.services.SlotInTime

/**
 * The booking of a service's time slot: the day shown and its slots, the slot the member picked, the
 * subscription and membership offered to pay for it, and whether the member left the screen.
 */
data class BookingUiState(
    val selectedDay: String = "",
    val slots: List<SlotInTime> = emptyList(),
    val selectedSlot: SlotInTime? = null,
    val selectedSubscription: BookingPaymentOption = BookingPaymentOption(),
    val selectedMembership: BookingPaymentOption = BookingPaymentOption(),
    val refused: Boolean = false,
    val closed: Boolean = false,
)

/** A subscription or membership that pays for a booking; its page opens by [id]. */
data class BookingPaymentOption(val id: Int = 0)
