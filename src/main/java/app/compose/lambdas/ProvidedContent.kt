/*
 * Wraps content so it runs with the stored style provided as LocalTextStyle. The wrapping is
 * skipped when the change flags show nothing changed and the composer is skipping.
 */
package app.compose.lambdas

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle

class ProvidedContent(
    val style: TextStyle,
    val content: Function2<Composer, Int, Unit>,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // A masked value of 2 means no input changed, so the group can be skipped.
        if ((flags and 0x3) == 0x2) {
            val c = composer
            if (c.skipping) { c.skipToGroupEnd(); return }
        }
        // Runs the content with the style provided to it.
        (@Composable { CompositionLocalProvider(LocalTextStyle provides style, content as @Composable () -> Unit) } as (Composer, Int) -> Unit)(composer, 0)
    }
}
