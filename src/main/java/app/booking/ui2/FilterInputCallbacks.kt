/*
 * Handles filter inputs by kind: kind 0 takes text, and any other kind takes a Boolean. Each kind
 * writes the raw value into filterState, then updates TimetableBookingViewModel, then calls
 * loadSchedules so the reload sees the new value.
 */
package app.booking.ui2

import androidx.compose.runtime.MutableState
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.TimetableBookingViewModel

class FilterInputCallbacks(
    private val viewModel: BaseSearchViewModel,
    private val filterState: MutableState<Any>,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                filterState.value = arg as String
                // Only the view-model copy is trimmed. Typing "  yoga " keeps that text in the
                // field but searches for "yoga".
                val query = arg.trim()
                val vm = viewModel as TimetableBookingViewModel
                vm.searchQuery = query
                vm.loadSchedules()
            }
            else -> {
                val enabled = arg as Boolean
                filterState.value = enabled
                val vm = viewModel as TimetableBookingViewModel
                vm.hasLoaded = enabled
                vm.loadSchedules()
            }
        }
    }
}
