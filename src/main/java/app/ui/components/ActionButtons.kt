package app.ui.components

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Labelled buttons as compiled callers (app.ui.compose.ShapedButtonContent) call them, with their composer.

/** A text button: [label] in [color]; a tap runs [onClick] while [enabled]. */
@Suppress("UNUSED_PARAMETER")
fun TextActionButton(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) {
    val body: @Composable () -> Unit = { TextButton(onClick, modifier, enabled) { Text(label, color = Color(color.toULong())) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}

/** A button filled with [color], labelled [label]; a tap runs [onClick] while [enabled]. */
@Suppress("UNUSED_PARAMETER")
fun ColoredActionButton(changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) {
    val body: @Composable () -> Unit = {
        Button(onClick, modifier, enabled, colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()))) { Text(label) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}
