package app.ui.buttons

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A button labelled [label] in [color], as compiled callers (app.ui.compose.ShapedButtonContent) call it, with their
 * composer; a tap runs [onClick] while [enabled].
 */
@Suppress("UNUSED_PARAMETER")
fun LabelButton(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) {
    val body: @Composable () -> Unit = { OutlinedButton(onClick, modifier, enabled) { Text(label, color = Color(color.toULong())) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}
