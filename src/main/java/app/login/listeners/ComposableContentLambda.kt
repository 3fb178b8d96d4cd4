package app.login.listeners

import androidx.compose.runtime.Composer
import app.ui.ComposeScreens

/**
 * Compose entry wrapper; bits in p2 tell whether the inputs changed.
 */
object ComposableContentLambda : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // If the changed-bits mask reads 2 and the composer is skipping, nothing changed, so
        // recomposition is skipped.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            ComposeScreens.screenContent(null, p1, 0, 1)
        }
    }
}
