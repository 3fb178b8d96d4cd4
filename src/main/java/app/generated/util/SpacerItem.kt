package app.generated.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import theme.sectionTitleStyle as sectionTitleTextStyle

/**
 * The index picks the content: 0 to 2 give a 24 dp gap, 3 gives the related articles title, 4
 * gives a 16 dp gap, and any other index, including negatives, gives a 120 dp gap.
 */
class SpacerItem(private val index: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        when (index) {
            0, 1, 2 -> Spacer(modifier = Modifier.height(24.dp))
            3 -> Text(
                    text = stringResource(R.string.commonTab_relatedArticles),
                    modifier = Modifier.padding(16.dp),
                    style = sectionTitleTextStyle()
                )
            4 -> Spacer(Modifier.height(16.dp))
            else -> Spacer(Modifier.height(120.dp))
        }
    }

    /**
     * Shared instances mean one object per index, so each slot reuses the same lambda instance
     * across recompositions.
     */
    companion object {
        val ITEM_0 = SpacerItem(0)
        val ITEM_1 = SpacerItem(1)
        val ITEM_2 = SpacerItem(2)
        val ITEM_3 = SpacerItem(3)
        val ITEM_4 = SpacerItem(4)
        val ITEM_5 = SpacerItem(5)
    }
}
