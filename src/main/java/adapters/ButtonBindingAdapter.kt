package adapters

import android.content.res.ColorStateList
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
}
