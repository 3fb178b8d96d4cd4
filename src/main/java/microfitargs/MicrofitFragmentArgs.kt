package microfitargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a health test screen: the title that the health test screen passes. */
data class MicrofitFragmentArgs(val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MicrofitFragmentArgs(bundle.getString("title"))
    }
}
