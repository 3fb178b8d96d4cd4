package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.dialog.DialogContent

/**
 * The options dialog, as the compiled `app.dialog.DialogLambda` calls it, with its composer: the first commit's
 * `DialogContent` of two options in a dialog, [title] over them, [onConfirm] and [onNeutral] the options' taps and
 * [onDismiss] its OK, in [tint], which a tap outside runs too.
 */
fun OptionsDialog(title: String, tint: Color, onConfirm: () -> Unit, onDismiss: () -> Unit, onNeutral: () -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Dialog(onDismiss) { DialogContent(title, onConfirm, onNeutral, onDismiss, tint)(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}
