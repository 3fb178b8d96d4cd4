/*
 * Carries the body-composition weighing through a Bundle as a Serializable under weightDataPro;
 * fromBundle reads it back with BundleCompat's typed lookup, and !! makes a missing entry fail at
 * once with NullPointerException.
 */
package navargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

/** The arguments of the body-composition details: the weighing the 8-electrode scale gave. */
data class WeightDetailsProFragmentArgs(val weightDataPro: WeightDataPro) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable("weightDataPro", weightDataPro) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            WeightDetailsProFragmentArgs(BundleCompat.getSerializable(bundle, "weightDataPro", WeightDataPro::class.java)!!)
    }
}
