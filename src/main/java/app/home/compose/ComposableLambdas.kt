package app.home.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.uimodel.health.weight.TabsWeightType
import components.packedColor

/** Composables of the weighing screens that `app/ui2/TabsContent.kt` forwards to. */
object ComposableLambdas {
    /**
     * The weighing's tabs: the [title], then the [items] between the previous and next arrows, the [selected] one in
     * the packed [color]; a tap on an item gives its index to [onSelect]. [range], [count] and [weightType] are
     * passed on by the caller and not read here.
     */
    @Composable
    fun WeightTabs(modifier: Modifier, range: Pair<Int, Int>, selected: Int, count: Int, title: String, items: List<String>,
        weightType: TabsWeightType, color: Long, onSelect: (Int) -> Unit, onPrevious: () -> Unit, onNext: () -> Unit) {
        Column(modifier) {
            Text(title)
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onPrevious) { Text("<") }
                items.forEachIndexed { index, item ->
                    Text(item, Modifier.clickable { onSelect(index) }.padding(8.dp),
                        color = if (index == selected) packedColor(color) else Color.Unspecified)
                }
                TextButton(onClick = onNext) { Text(">") }
            }
        }
    }
}
