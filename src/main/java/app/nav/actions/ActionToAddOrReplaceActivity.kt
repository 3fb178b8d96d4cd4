/*
 * Packs the inputs of one navigation action into a Bundle: an Int under "action" and an
 * AddOrReplaceBasicData under "basicData". Callers hand it to navigation, which reads actionId for
 * the route and arguments for the destination's input. Each read of arguments builds a new Bundle.
 */
package app.nav.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.training.R
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

data class ActionToAddOrReplaceActivity(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) : NavDirections {

    override val arguments: Bundle
        get() {
            return Bundle().apply {

                putInt("action", action)

                // The check is on the declared class, so every call takes the same branch.
                // Parcelable is used if both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                    putParcelable("basicData", basicData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                    putSerializable("basicData", basicData as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AddOrReplaceBasicData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override val actionId: Int = R.id.action_toAddOrReplaceActivity
}
