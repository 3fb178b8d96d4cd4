/*
 * Renders fixed items for lazy lists: each instance keeps only a variant number, set by one of the
 * seven shared companion instances, and renderItem draws the matching header text, empty-list
 * message or spacer. Because instances hold no other state, the companion values can be reused
 * across lists.
 */
package app.rewards.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import theme.AppTheme
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

internal class LazyItemRenderer(private val variant: Int) {

    @Composable
    fun LazyItemScope.renderItem() {
        // Variants 1 and 3 both give a 150 dp vertical gap, and 4 and 5 a 12 dp horizontal one; 6
        // and any unknown value fall through to a 54 dp vertical gap.
        when (variant) {
            // Header text spans the full width with 48 dp above and below.
            0 -> {
                Text(
                    text = stringResource(2131953099),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 48.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.headlineStyle()
                )
            }
            1 -> Spacer(modifier = Modifier.height(150.dp))
            2 -> {
                Text(
                    text = stringResource(2131953320),
                    modifier = Modifier.padding(32.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.bodyStyle()
                )
            }
            3 -> Spacer(modifier = Modifier.height(150.dp))
            4 -> Spacer(modifier = Modifier.width(12.dp))
            5 -> Spacer(modifier = Modifier.width(12.dp))
            else -> Spacer(modifier = Modifier.height(54.dp))
        }
    }

    companion object {
        val header = LazyItemRenderer(0)
        val topSpacer = LazyItemRenderer(1)
        val emptyMessage = LazyItemRenderer(2)
        val emptySpacer = LazyItemRenderer(3)
        val startSpacer = LazyItemRenderer(4)
        val endSpacer = LazyItemRenderer(5)
        val bottomSpacer = LazyItemRenderer(6)
    }
}
