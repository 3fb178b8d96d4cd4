package selectors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * The week's [days] in a row on the colour [backgroundColorRes], each named when [showLabels] (by its initial
 * otherwise), in [color] when [selected]; a tap hands the day's index to [onDayClick].
 */
@Composable
fun DaySelector(selected: Boolean, color: Long, backgroundColorRes: Int, showLabels: Boolean, days: List<String>, onDayClick: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().background(colorResource(backgroundColorRes)).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween) {
        days.forEachIndexed { index, day ->
            Text(if (showLabels) day else day.take(1), Modifier.clickable { onDayClick(index) }.padding(8.dp),
                color = if (selected) Color(color.toULong()) else Color.Unspecified)
        }
    }
}
