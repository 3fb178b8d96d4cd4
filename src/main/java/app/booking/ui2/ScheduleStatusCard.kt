package app.booking.ui2

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.D1_2
import com.zalnerix.common.entities.uimodel.booking.Schedule
import components.ScheduleActionCard

class ScheduleStatusCard(
    private val onAction: () -> Unit,
    private val schedule: Schedule,
    private val enabled: Boolean,
    private val backgroundColor: Long,
    private val contentColor: Long,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onStatusChange: Function1<Schedule, Unit>,
) : Function2<Composer?, Int, Unit> {
    override operator fun invoke(p1: Composer?, p2: Int) {
        // The title is the same fixed string whatever the schedule state is.
        val action = com.bumptech.glide.d_2.w0(R.string.go_to_state_book, p1)
        // Only states 0, 1, 12, 13, 15 and 16 get a fixed label from resources; any other state
        // shows the schedule's own stateLabel.
        val label = when (schedule.state) {
            0 -> D1_2.k(p1, -84983304, R.string.book, p1, false)
            1 -> D1_2.k(p1, -84980176, R.string.open, p1, false)
            12 -> D1_2.k(p1, -84976936, R.string.go_to_state_book_count_complete, p1, false)
            13 -> D1_2.k(p1, -84970381, R.string.confirm_assistance, p1, false)
            15 -> D1_2.k(p1, -84967240, R.string.working_hours, p1, false)
            16 -> D1_2.k(p1, -84973518, R.string.accept_cancel_disclaimer, p1, false)
            else -> schedule.stateLabel
        }
        // The card's own cancel, info and confirm handlers stay null; cancel, confirm and status
        // changes are only reachable through the nested ScheduleStateActions content.
        ScheduleActionCard(
            onClickCancel = null,
            title = action,
            isMandatory = false,
            onClickInfo = null,
            onClickAction = onAction,
            actionLabel = label,
            onClickConfirm = null,
            enabled = enabled,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            content = { ScheduleStateActions(schedule, onCancel, onConfirm, onStatusChange) },
            isSecondaryActionEnabled = false,
            composer = p1,
            changed0 = 0,
            changed1 = 0,
            defaults = 2125,
        )
    }
}
