/*
 * Handles schedule lookups in two steps, and the order of the constructor arguments picks the
 * step. (viewModel, onResult, context) builds kind 1, which takes a schedule id and calls
 * loadScheduleDetail. That call gets a kind-0 handler built from the same three values. (onResult,
 * viewModel, context) builds kind 0, which takes the detail result.
 */
package app.booking.ui2

import android.content.Context
import android.widget.Toast
import app.R
import com.zalnerix.common.entities.api.booking.ScheduleDto
import app.booking.schedule.BaseSearchViewModel
import app.booking.schedule.TimetableBookingViewModel

class ScheduleResultHandler private constructor(
    private val kind: Int,
    private val viewModel: BaseSearchViewModel,
    private val onResult: (String?, ScheduleDto, Any?) -> Unit,
    private val context: Context,
) : (Any?) -> Unit {

    constructor(
        viewModel: BaseSearchViewModel,
        onResult: (String?, ScheduleDto, Any?) -> Unit,
        context: Context,
    ) : this(1, viewModel, onResult, context)

    constructor(
        onResult: (String?, ScheduleDto, Any?) -> Unit,
        viewModel: BaseSearchViewModel,
        context: Context,
    ) : this(0, viewModel, onResult, context)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null result shows booking_msg_error as a short toast, since duration 0 is
                // Toast.LENGTH_SHORT. Otherwise onResult gets the selected date, the ScheduleDto
                // and the current selection, all read at this moment.
                if (arg == null) {
                    Toast.makeText(context, R.string.booking_msg_error, 0).show()
                } else {
                    val vm = viewModel as TimetableBookingViewModel
                    onResult(
                        vm.selectedDate,
                        arg as ScheduleDto,
                        vm.currentSelection,
                    )
                }
            }
            else -> {
                // Any Number is accepted and passed through toInt, so a Long id is narrowed to
                // Int.
                val scheduleId = (arg as Number).toInt()
                val delegate = ScheduleResultHandler(onResult, viewModel, context)
                val vm = viewModel as TimetableBookingViewModel
                vm.loadScheduleDetail(scheduleId, delegate)
            }
        }
    }
}
