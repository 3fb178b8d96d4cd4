/*
 * Holds the arguments of a clickable text call and replays them when Compose asks the lambda to
 * run again. It passes the captured text, enabled state, modifier, two Long values and click
 * callback to one of four composables chosen by called, and every target receives those arguments
 * in the same order.
 */
package app.ui.compose

import booking.BookingLauncher
import com.bumptech.glide.e_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import formatting.NumberFormatter
import theme.AppTheme
import androidx.compose.ui.Modifier

/** Restart lambda that calls a clickable text composable again with its captured arguments; [called] picks the target. */
class ComposableLambda(
    val text: String,
    val enabled: Boolean,
    val modifier: Modifier,
    val fontSize: Long,
    val style: Long,
    val onClick: Function0<*>,
    val changed: Int,
    val defaults: Int,
    val called: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Reorders its arguments into the primary order and fixes called to 3, so an instance built
     * this way always reaches AppTheme.ClickableText.
     */
    constructor(
        str: String,
        mod: Modifier,
        fSize: Long,
        style: Long,
        enabled: Boolean,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int
    ) : this(str, enabled, mod, fSize, style, onClick, changed, defaults, 3)

    override fun invoke(m: Composer, i: Int) {
        // The flags come from the captured changed value with its lowest bit set, not from i.
        val flags = updateChangedFlags(changed or 1)
        when (called) {
            0 -> e_2.e(
                flags,
                defaults,
                fontSize,
                style,
                m,
                modifier,
                text,
                onClick,
                enabled
            )

            1 -> NumberFormatter.ActionLabel(
                flags,
                defaults,
                fontSize,
                style,
                m,
                modifier,
                text,
                onClick,
                enabled
            )

            2 -> BookingLauncher.ActionButton(flags, defaults, fontSize, style, m, modifier, text, onClick, enabled)
            else -> AppTheme.ClickableText(flags, defaults, fontSize, style, m, modifier, text, onClick, enabled)
        }
    }
}
