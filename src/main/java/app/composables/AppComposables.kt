package app.composables

/** What the booking screen is doing with the member's booking (BookingStatus holds its states). */
open class AppComposables
