package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A titled choice: [title] (in [color] when [selected]), then each of [options], whose tap hands its index to
 * [onSelect], or the text [emptyTextRes] when there is none.
 */
@Composable
fun OptionSelector(title: String, selected: Boolean, onSelect: (Int) -> Unit, color: Long, emptyTextRes: Int, options: List<String>) {
    Column(Modifier.padding(horizontal = 16.dp)) {
        Text(title, color = if (selected) Color(color.toULong()) else Color.Unspecified)
        if (options.isEmpty()) Text(stringResource(emptyTextRes), Modifier.padding(vertical = 8.dp))
        options.forEachIndexed { index, option ->
            Text(option, Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(vertical = 8.dp))
        }
    }
}
