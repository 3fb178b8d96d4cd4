/*
 * Bridges a caller that passes a composer, changed flags and a default mask to the MessageDialog
 * composable. show resolves the modifier and colour, wraps the dialog call in a composable lambda
 * and runs it with the caller's composer. MessageDialog reports false on dismissal and true on the
 * OK button.
 */
package app.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

/**
 * An alert showing the string [messageRes] with one accept button in [color]; the result goes to
 * [onResult]: true when accepted, false when dismissed.
 */
object AlertDialogComposable {

    @JvmStatic
    fun show(
        modifier: Modifier?,
        messageRes: Int,
        color: Long,
        onResult: Function1<Any?, Unit>,
        composer: Composer?,
        changed: Int,
        defaultMask: Int,
    ) {
        // If bit 0 of defaultMask is set, the caller left modifier at its default; a null modifier
        // is treated the same way.
        val resolved = if (defaultMask and 1 != 0 || modifier == null) Modifier else modifier
        // The Long's bits are read as an unsigned packed colour value.
        val content: @Composable () -> Unit = { MessageDialog(resolved, messageRes, Color(color.toULong()), onResult) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer!!, changed)
    }

    @Composable
    fun MessageDialog(modifier: Modifier, messageRes: Int, color: Color, onResult: (Any?) -> Unit) {
        AlertDialog(
            onDismissRequest = { onResult(false) },
            confirmButton = {
                TextButton(onClick = { onResult(true) }) {
                    Text(text = stringResource(android.R.string.ok), color = color)
                }
            },
            modifier = modifier,
            text = { Text(text = stringResource(messageRes)) },
        )
    }
}
