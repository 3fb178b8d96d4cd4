package widgets

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import toolbar.ToolbarData

/** A screen's top bar: the title, a back button when the data asks for one, and its actions. */
@Composable
fun TopBar(data: ToolbarData) {
    TopAppBar(
        title = { Text(data.title, color = data.titleColor) },
        navigationIcon = if (data.showBackButton) {
            { IconButton(onClick = data.onBackClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = data.titleColor) } }
        } else null,
        actions = data.actions,
        backgroundColor = data.backgroundColor,
    )
}
