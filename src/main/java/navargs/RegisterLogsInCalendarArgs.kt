package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Launch arguments of the calendar logs screen: the day chosen in the calendar (epoch millis). */
data class RegisterLogsInCalendarArgs(val selectedDateMillis: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterLogsInCalendarArgs {
            require(bundle.containsKey("selectedDateMillis")) { "Required argument \"selectedDateMillis\" is missing and does not have an android:defaultValue" }
            return RegisterLogsInCalendarArgs(bundle.getLong("selectedDateMillis"))
        }
    }
}
