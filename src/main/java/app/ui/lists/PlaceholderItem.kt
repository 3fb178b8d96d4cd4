package app.ui.lists

import androidx.compose.foundation.lazy.LazyItemScope
import functions.ThreeArgFunction
import kotlin.jvm.internal.Lambda
import app.home.compose.TextKt
import compose.runtime.Composer
import compose.runtime.ComposerImpl
import textstyle.TextAlign
import theme.AppTheme
import ui.Modifier

/**
 * Fixed list rows that take no item data: kind 0 is the empty-list message and any other kind is a
 * 150-high spacer.
 */
class PlaceholderItem(
    @JvmField val kind: Int,
) : Lambda<Any?>(3), ThreeArgFunction<Any?, Any?, Any?, Any?> {

    fun render(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier.INSTANCE
        when (kind) {
            0 -> {
                // The item scope is unused, so only force-recompose and skip state decide whether
                // to skip.
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.w0(2131953352, composer)
                val style = AppTheme.titleTextStyle(composer)
                val padding = 32f
                TextKt.text(
                    text, androidx.compose.foundation.layout.a_2.p(modifier, padding, padding), 0L, 0L, null, null, null,
                    0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65020
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                androidx.compose.foundation.layout.a_2.c(
                    androidx.compose.foundation.layout.d_2.d(modifier, 150f),
                    composer
                )
                return
            }
        }
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        render(o as LazyItemScope, o1 as Composer, (o2 as Number).toInt())
        return Unit
    }

    /**
     * Shared instances hold no per-call state, so one of each can be reused in every list.
     */
    companion object {
        @JvmField
        val emptyInstance = PlaceholderItem(0)

        @JvmField
        val spacerInstance = PlaceholderItem(1)
    }
}
