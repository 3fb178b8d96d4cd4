package app.compose.content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Composables of the workout screens' sections. */
object AppComposables {
    /** A section's time, [seconds] as minutes and seconds, dimmed unless [enabled]. */
    @JvmStatic
    fun SectionContent(enabled: Boolean, seconds: Long, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Text("%02d:%02d".format(seconds / 60, seconds % 60), Modifier.alpha(if (enabled) 1f else 0.5f))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
