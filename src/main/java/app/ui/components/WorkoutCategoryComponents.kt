package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A screen's bar: its [title] on [backgroundColor], with a back button running [onBack] when [showBack]. */
data class ToolbarConfig(val title: String, val showBack: Boolean, val onBack: () -> Unit, val backgroundColor: Color = Color.Unspecified)

/** The bar [config] describes, raised by [elevation] dp. */
@Composable
fun Toolbar(config: ToolbarConfig, elevation: Int) {
    Row(Modifier.fillMaxWidth().background(config.backgroundColor).padding(vertical = elevation.dp), verticalAlignment = Alignment.CenterVertically) {
        if (config.showBack) IconButton(config.onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
        Text(config.title, Modifier.padding(16.dp))
    }
}

/** A search field labelled [label] holding [value] ([placeholder] while empty); it takes no text while [restricted]. */
@Composable
fun SearchField(modifier: Modifier, label: String, value: String, placeholder: String, onValueChange: (String) -> Unit, restricted: Boolean) {
    OutlinedTextField(value, onValueChange, modifier, enabled = !restricted, label = { Text(label) }, placeholder = { Text(placeholder) })
}

/** The filter button: [content] in an outlined button, its border thicker while a filter is [selected]. */
@Composable
fun FilterButton(onClick: () -> Unit, modifier: Modifier, selected: Boolean, content: @Composable () -> Unit) {
    OutlinedButton(onClick, modifier, border = BorderStroke(if (selected) 2.dp else 1.dp, Color.Gray)) { content() }
}

/** The filter button's icon, in [accentColor] while a type ([selectedType]) is chosen. */
@Composable
fun FilterButtonContent(accentColor: Color, selectedType: Int?) {
    Icon(Icons.AutoMirrored.Filled.List, null, tint = if (selectedType != null) accentColor else Color.Gray)
}

/** An objective's button labelled [text] in [colors]; bordered in [accentColor] while [selected]; a tap runs [onClick]. */
@Composable
fun ObjectiveButton(modifier: Modifier, selected: Boolean, text: String, accentColor: Color, colors: ButtonColors, onClick: () -> Unit) {
    OutlinedButton(onClick, modifier, colors = colors, border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) accentColor else Color.Gray)) {
        Text(text)
    }
}

/** A thin line across [modifier]. */
@Composable
fun AppDivider(modifier: Modifier) = HorizontalDivider(modifier)
