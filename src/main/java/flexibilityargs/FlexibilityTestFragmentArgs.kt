package flexibilityargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a health test screen: the title that the health test screen passes. */
data class FlexibilityTestFragmentArgs(val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FlexibilityTestFragmentArgs(bundle.getString("title"))
    }
}
