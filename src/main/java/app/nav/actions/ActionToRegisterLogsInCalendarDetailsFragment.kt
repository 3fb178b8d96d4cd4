/*
 * Carries one RegisterInCalendarDetailsData to the destination of
 * action_toRegisterLogsInCalendarDetailsFragment, stored under the key "data". Navigation takes
 * actionId as the route and arguments as the destination's input. Each read of arguments builds a
 * new Bundle.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragment(
    val data: RegisterInCalendarDetailsData
) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Parcelable is tried first, then Serializable. The test is on the declared class,
                // so the same branch runs on every call.
                if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                    putSerializable("data", data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        RegisterInCalendarDetailsData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override val actionId: Int = R.id.action_toRegisterLogsInCalendarDetailsFragment
}
