package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.composables.AppComposables

/**
 * The booking screen's calls on its view model: [launchAction] runs a booking action (ProcessBookingActionJob), whose
 * [status] is what the screen's sheet shows; closing that sheet clears it.
 */
fun BaseBookingViewModel.launchAction(action: Int = -1, forceReload: Boolean = false, status: AppComposables? = null) =
    BaseBookingViewModel.`launchAction$default`(this, action, forceReload, status, 0)

fun BaseBookingViewModel.actionsInBooking(action: Int, forceReload: Boolean = false) = launchAction(action, forceReload)

fun BaseBookingViewModel.setSheetVisible(visible: Boolean) {
    if (!visible) onSheetClosed()
}

fun BaseBookingViewModel.onSheetClosed() = setLoading(false)
