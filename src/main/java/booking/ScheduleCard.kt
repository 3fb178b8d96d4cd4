/*
 * Shows a Schedule's start time and favourite star, either inside a Card with 8 dp padding or bare
 * with the caller's modifier. Both public functions build a composable lambda and run it in the
 * caller's composer, which must not be null. The shared row formats the timestamp as a 24-hour
 * HH:mm time.
 */
package booking

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.booking.Schedule
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A class of the timetable in a card: its summary at [timestamp]. */
fun ScheduleCard(schedule: Schedule, timestamp: Long, composer: Composer?, changed: Int) {
    val card: @Composable () -> Unit = { Card { ScheduleSummaryRow(Modifier.padding(8.dp), schedule, timestamp) } }
    @Suppress("UNCHECKED_CAST")
    (card as (Composer, Int) -> Unit)(composer!!, 0)
}

/** A class's summary: its time ([timestamp]) and its activity's favourite mark. */
fun ScheduleSummary(modifier: Modifier, schedule: Schedule, timestamp: Long, composer: Composer?, changed: Int, defaults: Int) {
    val summary: @Composable () -> Unit = { ScheduleSummaryRow(modifier, schedule, timestamp) }
    @Suppress("UNCHECKED_CAST")
    (summary as (Composer, Int) -> Unit)(composer!!, 0)
}

@Composable
private fun ScheduleSummaryRow(modifier: Modifier, schedule: Schedule, timestamp: Long) = Row(modifier) {
    // The timestamp is epoch milliseconds shown in the device's time zone; for example, 0 shows as
    // 01:00 in a UTC+1 zone.
    Text(SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(timestamp)))
    if (schedule.isFavorite) Text(" ★")
}
