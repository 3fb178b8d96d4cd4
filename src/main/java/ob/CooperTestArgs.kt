package ob

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a health test screen: the title that the health test screen passes. */
data class CooperTestArgs(val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CooperTestArgs(bundle.getString("title"))
    }
}
