/*
 * Provides two singleton lazy-list spacers with fixed heights: Small is 16 dp and Large is 100 dp.
 * invoke delegates to drawSpacer, which chooses the height according to which object it is called
 * on.
 */
package app.ui.chatcategories

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Vertical gaps placed before and after the list content
internal sealed class SpacerItem {
    object Small : SpacerItem()
    object Large : SpacerItem()

    @Composable
    private fun drawSpacer(
        item: LazyItemScope
    )  {
        /**
         * Because SpacerItem is sealed with exactly these two objects, this when covers every case
         * without an else branch.
         */
        when (this) {
            Small -> {
                Spacer(
                    modifier = Modifier.height(16.dp)
                )
            }

            Large -> {
                Spacer(
                    modifier = Modifier.height(100.dp)
                )
            }
        }
    }

    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        drawSpacer(item)
    }
}
