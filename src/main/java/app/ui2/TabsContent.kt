/*
 * Lays out a horizontal strip of tabs between two arrow icons inside a ConstraintLayout. The row
 * is pinned to all parent edges through ConstraintSetBuilder, and each arrow is centred vertically
 * on the row and placed against its start or end edge. Each tab is drawn by
 * ExercisesBankManager.render, with the enabled flag set only for the selected index and its click
 * routed to onSelect by an IndexedAction. The left arrow calls onTab and the right one onNext.
 * WeightTabsContent only forwards its arguments to ComposableLambdas.WeightTabs.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.home.compose.ComposableLambdas
import app.ui.components.ExercisesBankManager
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType

@Composable
internal fun TabsContent(
    items: List<Pair<Int, String>>,
    labels: List<String>,
    selected: Int,
    timeMillis: Long,
    style: Int,
    onSelect: (Int) -> Unit,
    onTab: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // All refs are created up front, so the first icon can link to tabsRef even though the row
        // is declared after it.
        val (previousRef, nextRef, tabsRef) = createRefs()
        Icon(
            painter = painterResource(id = 2131231018),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(previousRef) {
                    top.linkTo(tabsRef.top)
                    bottom.linkTo(tabsRef.bottom)
                    end.linkTo(tabsRef.start)
                }
                .width(24.dp)
                .height(37.dp)
                .clickable { onTab() }
        )
        Row(
            modifier = Modifier.constrainAs(tabsRef, ConstraintSetBuilder)
        ) {
            // item.first is used as an index into labels and must be in range or
            // labels[item.first] throws; item.second is the tab's own text.
            items.forEachIndexed { index, item ->
                val enabled: Boolean =
                    index == selected
                // Keyed on onSelect and index, so the same IndexedAction is reused across
                // recompositions until either changes; tapping the tab at index 2 calls
                // onSelect(2).
                val callback = remember(onSelect, index) { IndexedAction(index, onSelect) }
                ExercisesBankManager.render(
                    item.second,
                    labels[item.first],
                    enabled,
                    timeMillis,
                    style,
                    callback
                )
            }
        }
        // Same arrow icon as the first one, turned to point the other way.
        Icon(
            painter = painterResource(id = 2131231018),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(nextRef) {
                    top.linkTo(tabsRef.top)
                    bottom.linkTo(tabsRef.bottom)
                    start.linkTo(tabsRef.end)
                }
                .width(24.dp)
                .height(37.dp)
                .rotate(180f)
                .clickable { onNext() }
        )
    }
}

@Composable
internal fun WeightTabsContent(
    modifier: Modifier,
    range: Pair<Int, Int>,
    selected: Int,
    count: Int,
    title: String,
    items: List<String>,
    weightType: TabsWeightType,
    timeMillis: Long,
    onSelect: (Int) -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
) = ComposableLambdas.WeightTabs(
    modifier,
    range,
    selected,
    count,
    title,
    items,
    weightType,
    timeMillis,
    onSelect,
    onPrevious,
    onNext
)
