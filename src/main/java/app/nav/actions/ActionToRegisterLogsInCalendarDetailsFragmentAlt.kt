/*
 * Uses the same route and Bundle layout as ActionToRegisterLogsInCalendarDetailsFragment: one
 * RegisterInCalendarDetailsData under "data", sent with
 * action_toRegisterLogsInCalendarDetailsFragment. It differs in its toString. Because it is a
 * separate data class, an instance of it never equals an instance of the other class, even when
 * both hold the same data.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragmentAlt(
    val data: RegisterInCalendarDetailsData,
) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                if (Parcelable::class.java.isAssignableFrom(
                        RegisterInCalendarDetailsData::class.java
                    )
                ) {
                    putParcelable("data", data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(
                        RegisterInCalendarDetailsData::class.java
                    )
                ) {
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

    /**
     * Prints the other class's name, so log lines from both classes read the same.
     */
    override fun toString(): String {
        return "ActionToRegisterLogsInCalendarDetailsFragment(data=$data)"
    }
}
