/*
 * Renders one of three Compose buttons, chosen by variant, around the caller's onClick and two
 * colors. Unlike the other content lambdas here, the click handler is already typed, so no casts
 * are needed. Any variant other than 0 or 1 takes the last branch.
 */
package app.ads.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.buttons.Buttons
import app.ui.common.NumberFormatter
import app.ui.graphics.ColorFilterHolder
import kotlin.jvm.internal.Lambda

class ButtonComposeLambda(
    val primaryColor: Long,
    val secondaryColor: Long,
    val onClick: Function0<Unit>,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.a_2.f(
                        Modifier,
                        kotlin.jvm.internal.k_2.y(2131099864, composer),
                        ColorFilterHolder.shape
                    ),
                    16f,
                    27
                )
                val text = com.bumptech.glide.d_2.w0(2131951729, composer)
                // Same modifier and text as BookingFilterLambda's branch 0, but with flag value 48
                // and enabled fixed at true rather than derived from a string.
                com.bumptech.glide.e_2.e(48, 0, primaryColor, secondaryColor, composer, modifier, text, onClick, true)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // No text is looked up; compactButton gets onClick and the colors directly.
                NumberFormatter.compactButton(false, primaryColor, secondaryColor, onClick, composer, 0, 1)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val text = com.bumptech.glide.d_2.w0(2131951769, composer)
                // Passes false as the final argument, where branch 0 passes true.
                Buttons.actionButton(0, 13, primaryColor, secondaryColor, composer, null, null, text, onClick, false)
            }
        }
    }
}
