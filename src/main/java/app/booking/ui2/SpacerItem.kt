/*
 * Emits a fixed-height vertical spacer for lazy list items. The shared SPACER_16 instance (kind 0)
 * is 16dp tall. SPACER_48 (kind 1), and any other non-zero kind, is 48dp tall.
 */
package app.booking.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItem(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    companion object {
        val SPACER_16 = SpacerItem(0)
        val SPACER_48 = SpacerItem(1)
    }

    private fun drawSpacer(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        val mod = Modifier
        when (kind) {
            0 -> {
                // Redraws unless changed masked with 0x51 is exactly 16 and the composer is
                // skipping. For example, changed 16 gives 16 xor 16 = 0 and may skip, while
                // changed 17 gives 1 and redraws.
                if ((changed and 0x51 xor 16) != 0 || !composer.skipping) {
                    (@Composable { Spacer(mod.height(16.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x51 xor 16) != 0 || !composer.skipping) {
                    (@Composable { Spacer(mod.height(48.dp)) } as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, changed: Int) {
        drawSpacer(lazyItemScope, composer, changed)
    }
}
