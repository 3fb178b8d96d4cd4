/*
 * Carries the weighing through a Bundle as a Parcelable under weightData; fromBundle reads it with
 * BundleCompat's typed lookup, and !! throws NullPointerException when no weighing is stored.
 */
package navargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.health.weight.WeightData

/** The arguments of the weighing details: the weighing the scale gave. */
data class WeightDetailsFragmentArgs(val weightData: WeightData) : NavArgs {
    fun toBundle() = Bundle().apply { putParcelable("weightData", weightData) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            WeightDetailsFragmentArgs(BundleCompat.getParcelable(bundle, "weightData", WeightData::class.java)!!)
    }
}
