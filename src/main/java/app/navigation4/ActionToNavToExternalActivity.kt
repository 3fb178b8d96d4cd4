/*
 * Navigation directions with the same bookingAction argument as the scheduled videocall action,
 * but a different action id. Being a data class, its equality depends only on bookingAction.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToNavToExternalActivity(val bookingAction: BookingAction) : NavDirections {
    public override val actionId: Int = 2131361971

    /**
     * Each read packs bookingAction as Parcelable, or else as Serializable, and throws
     * UnsupportedOperationException if its class is neither.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putParcelable("bookingAction", this.bookingAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putSerializable("bookingAction", this.bookingAction as Serializable)
            } else {
                throw
                UnsupportedOperationException(BookingAction::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
}
