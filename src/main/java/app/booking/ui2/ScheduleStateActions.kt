package app.booking.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R
import com.zalnerix.common.entities.uimodel.booking.Schedule

/** What the member may still do with the booked class of [schedule]: cancel the booking (state 3) or confirm attendance (state 13). */
@Composable
fun ScheduleStateActions(schedule: Schedule, onCancel: () -> Unit, onConfirm: () -> Unit, onStatusChange: (Schedule) -> Unit) = Row {
    if (schedule.state == 3) TextButton(onClick = onCancel) { Text(stringResource(R.string.booking_cancel)) }
    if (schedule.state == 13) TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm_assistance)) }
}
