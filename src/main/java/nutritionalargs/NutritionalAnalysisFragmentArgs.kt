package nutritionalargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a health test screen: the title that the health test screen passes. */
data class NutritionalAnalysisFragmentArgs(val title: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = NutritionalAnalysisFragmentArgs(bundle.getString("title"))
    }
}
