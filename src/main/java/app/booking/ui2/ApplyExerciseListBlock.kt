/*
 * Turns an Int callback into a call to viewModel.actionsInBooking with that value.
 */
package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel

class ApplyExerciseListBlock(
    private val viewModel: BaseBookingViewModel,
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        viewModel.actionsInBooking(p1)
    }
}
