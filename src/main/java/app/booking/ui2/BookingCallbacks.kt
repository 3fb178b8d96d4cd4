/*
 * Adapts view-model actions into a one-argument callback, and kind picks the behaviour. Kind 0
 * forwards a text query. Kind 1 handles lifecycle events. Any other kind applies a selected
 * filter. Every kind except 0 casts the view model to TimetableBookingViewModel, so those kinds
 * throw ClassCastException for any other BaseSearchViewModel.
 */
package app.booking.ui2

import androidx.lifecycle.Lifecycle
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.TimetableBookingViewModel

class BookingCallbacks(
    private val viewModel: BaseSearchViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> (viewModel as BaseSearchViewModel).onQueryChanged(arg as String)
            1 -> {
                val obj = arg as Lifecycle.Event
                // Schedules are reloaded only on resume. Without a selected date, today is used in
                // yyyy-MM-dd format.
                if (obj === Lifecycle.Event.ON_RESUME) {
                    val vm = viewModel as TimetableBookingViewModel
                    // Locale.US keeps the formatted digits ASCII, and Calendar.getInstance takes
                    // today from the device's default time zone.
                    val date = vm.selectedDate
                        ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().time)
                    vm.onQueryChanged(date)
                }
            }
            else -> {
                // A null filter is ignored. A non-null one is stored before loadSchedules runs, so
                // the reload already sees it.
                val filterType = arg as FilterTypeSelected?
                if (filterType != null) {
                    val vm = viewModel as TimetableBookingViewModel
                    vm.filterSelected = filterType
                    vm.loadSchedules()
                }
            }
        }
    }
}
