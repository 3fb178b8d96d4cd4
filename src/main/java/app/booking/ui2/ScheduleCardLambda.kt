/*
 * Adapts a ScheduleCard call for a schedule and timestamp to the (Composer?, Int) -> Unit shape,
 * ignoring the Int argument and ORing 0x1 into the stored flags.
 */
package app.booking.ui2

import androidx.compose.runtime.Composer
import booking.ScheduleCard
import com.zalnerix.common.entities.uimodel.booking.Schedule

class ScheduleCardLambda(
    private val schedule: Schedule,
    private val timestamp: Long,
    private val flags: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        ScheduleCard(
            schedule,
            timestamp,
            p1,
            flags or 0x1
        )
    }
}
