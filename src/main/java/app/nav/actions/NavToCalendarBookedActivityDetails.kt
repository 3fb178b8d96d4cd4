/*
 * Carries one BookedActivity under "data" to the destination of toCalendarBookedActivityDetails.
 * Callers hand it to navigation, which reads actionId for the route and arguments for the input.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.api.training.BookedActivity
import java.io.Serializable

data class NavToCalendarBookedActivityDetails(val data: BookedActivity) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Parcelable is tried before Serializable, on the declared class, so the branch is
                // the same on every call. With neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BookedActivity::class.java)) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BookedActivity::class.java)) {
                    putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        BookedActivity::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override val actionId: Int = R.id.toCalendarBookedActivityDetails
}
