/*
 * Maps a flat argument list onto material3's Text. Each optional argument is used only while its
 * bit in defaults is clear; otherwise material's own default takes its place. The resulting
 * composable lambda is run directly in the caller's composer.
 */
package app.home.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** Material's text in the compiled form its callers use. */
object TextComposables {
    /**
     * [text] in [style]; each other parameter whose bit is set in [defaults] (bit 1 the modifier,
     * up to bit 15 the layout callback) takes material's default instead.
     */
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // given(n) is true when bit n of defaults is clear. For example, defaults = 6 (binary 110)
        // sets bits 1 and 2, so the modifier and colour fall back while fontSize (bit 3) is used.
        // Bit 0 is never tested, so text and style are always taken as passed.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The Long colour and text-unit arguments hold packed bits and are rebuilt into Color and
        // TextUnit values. A null modifier still falls back to Modifier even when bit 1 is clear.
        val content: @Composable () -> Unit = {
            Text(
                text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                fontStyle = if (given(4)) fontStyle else null,
                fontWeight = if (given(5)) fontWeight else null,
                fontFamily = if (given(6)) fontFamily else null,
                letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                textDecoration = if (given(8)) textDecoration else null,
                textAlign = if (given(9)) textAlign else null,
                lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = if (given(15)) onTextLayout else null,
                style = style,
            )
        }
        // The body runs in the caller's composer with change flags of 0, not the caller's changed
        // or changed1 values.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
