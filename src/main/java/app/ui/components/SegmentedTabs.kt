package app.ui.components

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** One tab per item, the item at [selectedIndex] marked in [selectedColor]; a tap hands its index on. */
@Composable
fun SegmentedTabs(items: List<Any?>, selectedIndex: Int, selectedColor: Color, onSelect: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedIndex, contentColor = selectedColor) {
        items.forEachIndexed { index, item ->
            Tab(selected = index == selectedIndex, onClick = { onSelect(index) }, text = { Text(item.toString()) })
        }
    }
}
