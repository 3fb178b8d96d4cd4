package app.ui.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A text button: [label] in [textStyle] and [color] on [secondaryColor], that can be shown
 * [enabled] or not, as compiled callers (app.ui.compose.HomeTabComposable) call it, with their
 * composer. [extra] is handed on by the callers; no file says what it holds.
 */
@Suppress("UNUSED_PARAMETER")
fun StyledTextButton(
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
        TextButton(
            onClick, modifier, enabled,
            colors = ButtonDefaults.textButtonColors(containerColor = Color(secondaryColor.toULong()), contentColor = Color(color.toULong())),
        ) { Text(label, style = textStyle) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}
