package app.booking.ui2

import app.booking.schedule.BaseBookingViewModel
import app.scenes.DisposableEffectResult

/**
 * Kind 0 builds the DisposableEffect result for the view model;
 * other kinds take a Boolean and do nothing else.
 */
class DisposableEffectHandler(
    private val viewModel: BaseBookingViewModel,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> return DisposableEffectResult(11, viewModel)
            else -> {
                // Non-zero kinds throw ClassCastException unless given a Boolean, then return
                // Unit.
                value as Boolean
                return Unit
            }
        }
    }
}
