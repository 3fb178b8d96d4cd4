/*
 * Wraps a font resource id as a Compose Font, then as a one-font FontFamily.
 */
package composables

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object ComposableLambdas {

    @JvmStatic
    fun font(resId: Int): Font = Font(resId)

    @JvmStatic
    fun fontFamilyOf(font: Font): FontFamily = FontFamily(font)
}
