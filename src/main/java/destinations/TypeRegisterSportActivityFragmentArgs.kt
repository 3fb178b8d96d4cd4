package destinations

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the choice between an activity and a sport: the calendar day the log goes to (epoch millis, 0 for now). */
data class TypeRegisterSportActivityFragmentArgs(val timeInMillis: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TypeRegisterSportActivityFragmentArgs(bundle.getLong("timeInMillis"))
    }
}
