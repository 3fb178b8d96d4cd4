/*
 * Composes one of several parameterless composables chosen by [kind], so a single class serves as
 * the redraw callback for each of them. Kinds 0, 1, 4 and 5, and any other value, pass
 * [changedFlags] with its low bit set as the flags of a header, footer, placeholder, info screen
 * or notice screen. Kinds 2 and 3 instead pass [changedFlags] to d_2.w0 and draw inline, using the
 * invoke parameter [changed] to decide whether to skip.
 */
package app.booking.ui

import G.s4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.composables.AppComposables
import compose.runtime.ComposeUtils
import app.screens.SimpleScreens
import com.bumptech.glide.d_2

/**
 * Recomposition callback for argument-less composables; [kind] selects which one runs.
 * For kinds 2 and 3 [changedFlags] is the string resource shown as text.
 */
class MiscellaneousScreenLambda(
    val changedFlags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> AppComposables.DefaultHeader(composer, updateChangedFlags(changedFlags or 1))
            1 -> AppComposables.DefaultFooter(composer, updateChangedFlags(changedFlags or 1))
            2 -> {
                // The mask 0xb keeps bits 0, 1 and 3. Skipping happens only when the result is
                // exactly 2 and the composer allows it. So flags 6 can skip, while 3 or 10 always
                // draw.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    s4_2.b(d_2.w0(changedFlags, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Same skip test and call as kind 2.
                    s4_2.b(d_2.w0(changedFlags, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            4 -> ComposeUtils.PlaceholderSection(composer, updateChangedFlags(changedFlags or 1))
            5 -> SimpleScreens.InfoScreen(composer, updateChangedFlags(changedFlags or 1))
            else -> SimpleScreens.NoticeScreen(composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
