package fragmentargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.diet.DietViewData

/** Arguments of the diet of a day: the diet to show ("dietDay"), or none to fetch today's. */
data class DietFragmentArgs(val dietViewData: DietViewData?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DietFragmentArgs(bundle.getParcelable("dietDay"))
    }
}

/** Arguments of the diet terms: whether a diet is to be generated after them. */
data class DietLOPDFragmentArgs(val generateDiet: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DietLOPDFragmentArgs(bundle.getBoolean("generateDiet"))
    }
}
