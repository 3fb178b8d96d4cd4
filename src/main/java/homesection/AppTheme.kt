package homesection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.home.ui.ThumbnailCard

/** The plain card of a home section (its picture, title and subtitle), as compiled callers call it with their composer. */
object AppTheme {
    fun Card(url: Any?, title: String?, subtitle: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { ThumbnailCard(url, title, subtitle) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
