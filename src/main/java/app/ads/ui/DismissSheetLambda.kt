/*
 * Handles a keyboard action by closing input; its scope argument and variant are never read.
 */
package app.ads.ui

import androidx.compose.foundation.text.KeyboardActionScope as DispatchState
import androidx.compose.ui.focus.FocusManager as FocusController
import androidx.compose.ui.platform.SoftwareKeyboardController as S0_2
import kotlin.jvm.internal.Lambda

class DismissSheetLambda(
    val keyboardController: S0_2?,
    val focusController: FocusController,
    val variant: Int,
) : Lambda<Unit>(1), Function1<DispatchState, Unit> {

    // Every variant hides the keyboard and clears the focus
    override fun invoke(scope: DispatchState) {
        // With a null controller the hide step is skipped, but focus is still cleared.
        if (keyboardController != null) {
            keyboardController.hide()
        }
        focusController.clearFocus(true)
    }
}
