package app.ads.navigation

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.R
import components.packedColor

/** Helpers of the promotions' dialogs. */
object AdsNavigationKt {
    /** Shows or hides the dialog that [state] drives. */
    @JvmStatic
    fun setDialogVisible(state: MutableState<Any?>, visible: Boolean) {
        state.value = visible
    }

    /**
     * The promotions' dialog of [text], in the compiled form of its restart lambda (ContentUpdateLambda): accept
     * confirms, and close shows when the dialog can be dismissed.
     */
    @JvmStatic
    fun contentUpdate(
        onDismiss: (() -> Unit)?, text: String, primaryColor: Long, secondaryColor: Long, onConfirm: () -> Unit,
        onResult: (KeyboardActionScope) -> Unit, composer: Composer, changed: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            AlertDialog(
                onDismissRequest = { onDismiss?.invoke() },
                text = { Text(text) },
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.accept), color = packedColor(primaryColor)) } },
                dismissButton = onDismiss?.let { { TextButton(onClick = it) { Text(stringResource(R.string.close), color = packedColor(secondaryColor)) } } },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }
}
