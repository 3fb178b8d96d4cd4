package app.ui.compose2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The theme's pieces that the weight details call, in the compiled form their callers use. */
object AppTheme {
    /** A thin line across [modifier]'s width. */
    @JvmStatic fun Divider(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        val line: @Composable () -> Unit = { HorizontalDivider(modifier) }
        @Suppress("UNCHECKED_CAST")
        (line as (Composer, Int) -> Unit)(composer, 0)
    }
}
