package app.ui.text

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The text style of the app's button labels, and its filled button. */
object NumberFormatter {
    @Composable
    fun textStyle(): TextStyle = MaterialTheme.typography.labelLarge

    /**
     * A filled button in [color] with [label] in [textStyle] and [secondaryColor], that can be
     * shown [enabled] or not, as compiled callers (app.ui.compose.HomeTabComposable) call it, with
     * their composer. [extra] is handed on by the callers; no file says what it holds.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(
        changed: Int,
        defaults: Int,
        color: Long,
        secondaryColor: Long,
        composer: Composer,
        modifier: Modifier,
        extra: Any?,
        textStyle: TextStyle,
        label: String,
        onClick: () -> Unit,
        enabled: Boolean,
    ) {
        val body: @Composable () -> Unit = {
            Button(
                onClick, modifier, enabled,
                colors = ButtonDefaults.buttonColors(containerColor = Color(color.toULong()), contentColor = Color(secondaryColor.toULong())),
            ) { Text(label, style = textStyle) }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
