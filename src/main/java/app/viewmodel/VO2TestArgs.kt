package app.viewmodel

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a health test screen: the title that the health test screen passes. */
data class VO2TestArgs(val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = VO2TestArgs(bundle.getString("title"))
    }
}
