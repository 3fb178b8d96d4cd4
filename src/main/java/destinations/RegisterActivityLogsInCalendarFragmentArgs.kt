package destinations

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the list of activities or sports to log: the kind listed ([subFilterId], 13 for sports, else
 * activities) and the calendar day the log goes to ([itemLog], epoch millis, 0 for now).
 */
data class RegisterActivityLogsInCalendarFragmentArgs(val subFilterId: Int = 0, val itemLog: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = RegisterActivityLogsInCalendarFragmentArgs(bundle.getInt("subFilterId"), bundle.getLong("itemLog"))
    }
}
