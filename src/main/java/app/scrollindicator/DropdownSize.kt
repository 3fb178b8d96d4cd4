package app.scrollindicator

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of a dropdown list. */
enum class DropdownSize(val height: Dp) {
    MEDIUM(200.dp),
}
