package app.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.packedColor

/** The action blocks that the dialogs' restart lambdas (app.dialog) call in compiled form. */
object AppComposables {

    /** [title] and [text] above a button in [color] that reads [buttonText] and runs [action] while [enabled]. */
    @JvmStatic
    fun actionContent(enabled: Boolean, title: String, text: String, buttonText: String, color: Long, action: () -> Unit,
                      composer: Composer, changed: Int, defaults: Int) =
        actionsContent(changed, defaults, color, composer, title, text, buttonText, null, action, null, enabled)

    /** The same block with a second, plain button that reads [label] and runs [secondaryAction]. */
    @JvmStatic
    fun actionsContent(changed: Int, defaults: Int, color: Long, composer: Composer, title: String, text: String,
                       buttonText: String, label: String?, action: () -> Unit, secondaryAction: (() -> Unit)?, enabled: Boolean) {
        val block: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                Text(title)
                Text(text)
                Button(onClick = action, enabled = enabled, colors = ButtonDefaults.buttonColors(containerColor = packedColor(color))) {
                    Text(buttonText)
                }
                if (label != null && secondaryAction != null) TextButton(onClick = secondaryAction) { Text(label) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
