package activityargs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.diet.DietViewData

/** Arguments of the diet screen: the diet of the day it opens with ("dietDay"), if any. */
data class DietActivityArgs(val dietViewData: DietViewData?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DietActivityArgs(bundle.getParcelable("dietDay"))
    }
}
