package app.ads.ui

import androidx.compose.ui.platform.S0_2
import androidx.compose.ui.platform.t0_2
import app.ui.compose2.DispatchState
import app.ui.focus.FocusController
import app.ui.focus.FocusControllerImpl
import kotlin.jvm.internal.Lambda

class DismissSheetLambda(
    val keyboardController: S0_2?,
    val focusController: FocusController,
    val variant: Int,
) : Lambda<Unit>(1), Function1<DispatchState, Unit> {

    // Every variant hides the keyboard and clears the focus
    override fun invoke(scope: DispatchState) {
        // The keyboard controller may be null; focus is cleared whether or not it is present.
        if (keyboardController != null) {
            (keyboardController as t0_2).a()
        }
        (focusController as FocusControllerImpl).clear(true, true)
    }
}
