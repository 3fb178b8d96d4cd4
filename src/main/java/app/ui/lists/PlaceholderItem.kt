/*
 * Renders one of two fixed lazy-list rows, chosen by kind: a centered text from a string resource
 * with 32 dp padding, or a 150 dp spacer. Both skip when the changed mask reports nothing new and
 * the composer is skipping. The companion holds one shared instance of each, so callers can reuse
 * them instead of allocating new lambdas.
 */
package app.ui.lists

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.home.compose.TextComposables as TextKt
import kotlin.jvm.internal.Lambda
import theme.titleTextStyle

class PlaceholderItem(
    @JvmField val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun render(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // The row is skipped only when, among bits 0, 4 and 6, just bit 4 is set, as with
                // changed 16 and a skipping composer. A value of 17 forces composition.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // The text and the style come from composable calls made with the same composer,
                // so both are read within this composition.
                val text = (@Composable { stringResource(2131953352) } as (Composer, Int) -> String)(composer, 0)
                val style = (@Composable { titleTextStyle() } as (Composer, Int) -> TextStyle)(composer, 0)
                val padding = 32f
                TextKt.Text(
                    text, modifier.padding(padding.dp, padding.dp), 0L, 0L, null, null, null,
                    0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                (@Composable { Spacer(modifier.height(150.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The changed mask arrives boxed and is unboxed through Number before render is called.
        render(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    /**
     * Kind 0 draws the text row, and kind 1, like any other value, draws the spacer.
     */
    companion object {
        @JvmField
        val emptyInstance = PlaceholderItem(0)

        @JvmField
        val spacerInstance = PlaceholderItem(1)
    }
}
