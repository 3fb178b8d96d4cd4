package buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.ActionButton

/** A filled button in [color] with white text. */
@Composable
fun PrimaryButton(color: Long, text: String, onClick: () -> Unit, enabled: Boolean) =
    ActionButton(Modifier, text, color, Color.White.value.toLong(), if (enabled) onClick else ({}))

/** A filled button in [containerColor] with its text in [contentColor]. */
@Composable
fun PrimaryButton(containerColor: Long, contentColor: Long, text: String, onClick: () -> Unit) =
    ActionButton(Modifier, text, containerColor, contentColor, onClick)
