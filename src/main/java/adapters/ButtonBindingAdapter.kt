package adapters

import android.content.res.ColorStateList
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composables.AppComposables
import com.zalnerix.common.customutils.CustomButton

/**
 * Binding adapters for [CustomButton]: the primary color fills the button and the secondary one
 * colors its text.
 */
object ButtonBindingAdapter {

    @JvmStatic
    fun applyColor(button: CustomButton, color: Int) {
        button.backgroundTintList = ColorStateList.valueOf(color)
    }

    @JvmStatic
    fun applyState(button: CustomButton, color: Int) {
        button.setTextColor(color)
    }

    /** The titled section, as [AppComposables.TitledSection] draws it. */
    @JvmStatic
    fun TitledSection(modifier: Modifier, title: String, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        AppComposables.TitledSection(modifier, title, content, composer, changed, defaults)
}
