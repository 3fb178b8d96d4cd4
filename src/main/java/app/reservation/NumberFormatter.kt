package app.reservation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.composables.AppComposables
import theme.labelTextStyle

/** The room map's label texts, in the compiled form their restart lambdas call. */
object NumberFormatter {
    /** A label [text]. */
    @JvmStatic
    fun LabelText(changed: Int, defaults: Int, timeoutMillis: Long, composer: Composer, modifier: Modifier, text: String) =
        AppComposables.styledText(composer, modifier, text) { labelTextStyle() }
}
