/*
 * Navigation directions that carry one BookingAction under the key bookingAction for a fixed
 * action id.
 */
package app.navigation4

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionMainDiaryToNavToScheduledVideocall(val bookingAction: BookingAction) :
    NavDirections {
    public override val actionId: Int = 2131361897

    /**
     * A new Bundle is built on each read. The booking action is stored as Parcelable if its class
     * implements Parcelable, otherwise as Serializable; if it implements neither, the getter
     * throws UnsupportedOperationException. The class check decides this, not the instance.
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
