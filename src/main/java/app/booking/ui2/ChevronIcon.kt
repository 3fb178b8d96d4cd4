/*
 * Draws a chevron image stretched to fill its bounds, and kind picks the direction. The shared
 * CHEVRON_LEFT instance uses kind 0 and draws the left arrow. CHEVRON_RIGHT uses kind 1, and any
 * other kind also draws the right arrow.
 */
package app.booking.ui2

import androidx.compose.foundation.Image
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.ContentScale

class ChevronIcon(private val kind: Int) : (Composer, Int) -> Unit {

    companion object {
        val CHEVRON_LEFT = ChevronIcon(0)
        val CHEVRON_RIGHT = ChevronIcon(1)
    }

    private fun drawChevron(composer: Composer, changed: Int) {
        val scale = ContentScale.FillBounds
        when (kind) {
            0 -> {
                // Skips only when changed masked with 0xb is exactly 2 and the composer allows
                // skipping. For example, changed 2 gives 2 and may skip, while changed 3 gives 3
                // and redraws.
                if ((changed and 0xb == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Image gets a null content description, so the chevron carries no
                    // accessibility label of its own.
                    val vector = Icons.Filled.ChevronLeft
                    (@Composable { Image(vector, null, contentScale = scale) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb == 2) && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val vector = Icons.Filled.ChevronRight
                    (@Composable { Image(vector, null, contentScale = scale) } as (Composer, Int) -> Unit)(composer, 0)
                }
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        drawChevron(composer, changed)
    }
}
