/*
 * Moves the calendar details screen's arguments in and out of a Bundle; toBundle writes each field
 * under its own property name, and fromBundle reads the same keys back, requiring type and leaving
 * every other absent value null.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

/**
 * Launch arguments of the calendar details screen: the calendar log's type (a CalendarLogType
 * ordinal) and the session, booked activity or exercise it shows, with the session's images.
 */
data class CalendarDetailsArgs(
    val type: Int,
    val session: Session? = null,
    val urlImage: String? = null,
    val urlImageBackground: String? = null,
    val bookedActivity: BookedActivity? = null,
    val exercise: Exercise? = null,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("type", type)
        // Session and exercise travel as Parcelable and the booked activity as Serializable, so
        // fromBundle must read each one with the matching getter.
        putParcelable("session", session)
        putString("urlImage", urlImage)
        putString("urlImageBackground", urlImageBackground)
        putSerializable("bookedActivity", bookedActivity)
        putParcelable("exercise", exercise)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CalendarDetailsArgs {
            // Without this check, getInt would read a missing type silently as 0.
            require(bundle.containsKey("type")) { "Required argument \"type\" is missing and does not have an android:defaultValue" }
            return CalendarDetailsArgs(
                bundle.getInt("type"),
                bundle.getParcelable("session"),
                bundle.getString("urlImage"),
                bundle.getString("urlImageBackground"),
                bundle.getSerializable("bookedActivity") as BookedActivity?,
                bundle.getParcelable("exercise"),
            )
        }
    }
}
