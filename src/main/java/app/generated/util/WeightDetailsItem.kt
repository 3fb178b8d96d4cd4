/*
 * Draws one row of a weight details list, picking the layout from typeInt and casting tabs[i] to
 * the matching model. Codes 0 and 2 read a details model and feed the same WeightDetailsItem. Code
 * 1 feeds a padded WeightTabItem, and any other code wraps WeightTabItem in a full-width row.
 */
package app.generated.util

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetails
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataProDetails
import app.generated.util.WeightDetailsItem
import model.Tab
import weight.WeightTabItem

@Composable
private fun LazyItemScope.WeightDetailsContent(
    tabs: List<Any>,
    typeInt: Int,
    i: Int,
) {
    // The caller must keep typeInt in step with the element at index i. A mismatched element fails
    // the cast with ClassCastException, and an out-of-range i throws before anything is drawn.
    when (typeInt) {
        0 -> {
            val data = tabs[i] as WeightDataDetails
            val description = data.description
            // A missing symbol becomes an empty string, while a missing description resource stays
            // null, so the item gets no description text.
            WeightDetailsItem(
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                data.type.resourceIcon,
                androidx.compose.ui.res.stringResource(data.type.resourceText),
                data.value,
                data.symbol ?: "",
                if (description != null) androidx.compose.ui.res.stringResource(description) else null,
            )
        }
        1 -> {
            val currentTab = tabs[i] as Tab
            WeightTabItem(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                title = currentTab.title,
                value = currentTab.value,
                symbol = currentTab.symbol,
                date = currentTab.date,
                variation = currentTab.variation,
            )
        }
        2 -> {
            val data = tabs[i] as WeightDataProDetails
            val description = data.description
            WeightDetailsItem(
                Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                data.type.resourceIcon,
                androidx.compose.ui.res.stringResource(data.type.resourceText),
                data.value,
                data.symbol ?: "",
                if (description != null) androidx.compose.ui.res.stringResource(description) else null,
            )
        }
        else -> {
            // Every code other than 0, 1 and 2, such as 3 or -1, lands here. It uses even 16dp
            // horizontal and 8dp vertical padding instead of the top-heavy padding of the other
            // branches.
            val currentTab = tabs[i] as Tab
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp)
            ) {
                WeightTabItem(
                    title = currentTab.title,
                    value = currentTab.value,
                    symbol = currentTab.symbol,
                    date = currentTab.date,
                    variation = currentTab.variation,
                )
            }
        }
    }
}
