/*
 * Emits a vertical Spacer inside a lazy list item. It is 16 dp tall for size index 0 and 32 dp for
 * any other index. The companion holds one shared instance of each size.
 */
package app.config7

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItem(val sizeIndex: Int) {
    @Composable
    fun addSpacer(scope: LazyItemScope) {
        Spacer(
            when (sizeIndex) {
                0 -> Modifier.height(16.dp)
                else -> Modifier.height(32.dp)
            }
        )
    }

    companion object {
        @JvmField val SpacerSmall = SpacerItem(0)
        @JvmField val SpacerLarge = SpacerItem(1)
    }
}
