/*
 * Serves the calendar event activity with no-argument callbacks: kind 0 reads the selected event
 * from the launching intent, and any other kind finishes the activity with an OK result.
 */
package app.workout

import app.workout3.CalendarEditableEventData
import androidx.core.content.IntentCompat
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity

internal class CalendarEventHandler(
    private val activity: CalendarDetailEventEditableActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val intent = activity.intent
                // Returns null when the extra is absent.
                IntentCompat.getParcelableExtra(intent, "EVENT_SELECTED_KEY", CalendarEditableEventData::class.java)
            }
            else -> {
                activity.setResult(-1)
                activity.finish()
            }
        }
    }
}
