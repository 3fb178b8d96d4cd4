/*
 * Builds a ScheduleActionCard for one schedule: a fixed title, an action label chosen from the
 * schedule's state code, and ScheduleStateActions as the card's content. The card's own cancel,
 * info and confirm slots are passed null, so onCancel, onConfirm and onStatusChange reach the user
 * only through that content.
 */
package app.booking.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R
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
        // Each string is read through a composable lambda invoked with the composer, so p1 must be
        // non-null or the !! throws NullPointerException.
        val action = (@Composable { stringResource(R.string.go_to_state_book) } as (Composer, Int) -> String)(p1!!, 0)
        // Codes 0, 1, 12, 13, 15 and 16 map to fixed resources; any other code, such as 14, shows
        // the schedule's own stateLabel.
        val label = when (schedule.state) {
            0 -> (@Composable { stringResource(R.string.book) } as (Composer, Int) -> String)(p1!!, 0)
            1 -> (@Composable { stringResource(R.string.open) } as (Composer, Int) -> String)(p1!!, 0)
            12 -> (@Composable { stringResource(R.string.go_to_state_book_count_complete) } as (Composer, Int) -> String)(p1!!, 0)
            13 -> (@Composable { stringResource(R.string.confirm_assistance) } as (Composer, Int) -> String)(p1!!, 0)
            15 -> (@Composable { stringResource(R.string.working_hours) } as (Composer, Int) -> String)(p1!!, 0)
            16 -> (@Composable { stringResource(R.string.accept_cancel_disclaimer) } as (Composer, Int) -> String)(p1!!, 0)
            else -> schedule.stateLabel
        }
        // onAction is the only click handler the card gets directly.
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
