/*
 * Carries a Session and two optional image URLs to the destination of naToCalendarSessionDetails.
 * The arguments getter puts the session under "session", then the URLs under "urlImage" and
 * "urlImageBackground". It builds a new Bundle on every read.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.api.training.Session
import java.io.Serializable

data class NavToCalendarSessionDetails(
    val session: Session,
    val urlImage: String?,
    val urlImageBackground: String?
) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(Session::class.java)) {
                    putParcelable("session", this@NavToCalendarSessionDetails.session as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Session::class.java)) {
                    putSerializable("session", this@NavToCalendarSessionDetails.session as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Session::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null URL is stored as a null value under its key.
                putString("urlImage", urlImage)
                putString("urlImageBackground", urlImageBackground)

                // Returns from the getter itself with the Bundle, since apply's lambda is inlined.
                return this
            }
        }

    override val actionId: Int = R.id.naToCalendarSessionDetails
}
