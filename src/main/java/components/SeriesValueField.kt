package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import selector.OptionSelector

/** The options of a series' value, each a label and whether it can be chosen, with [selectedIndex] filled in [color]. */
@Composable
fun SeriesValueField(modifier: Modifier, options: List<Pair<String, Boolean>>, selectedIndex: Int, color: Color, onSelect: (Int) -> Unit) {
    Box(modifier) { OptionSelector(options, selectedIndex, color.value.toLong(), onSelect) }
}
