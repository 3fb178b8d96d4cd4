/*
 * Composes a screen for a navigation back stack entry when invoked with the entry and a Composer;
 * the third argument is ignored. Index 2 shows a detail screen and index 3 a flag screen, and both
 * get the stored content and a callback bound to navController. Any other index composes nothing.
 */
package app.screens

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry as BackStackEntry
import androidx.navigation.NavController as HostNavController
import Yf.ComposerUpdater
import M1.ScreenEventSender
import app.auth.screens.NavigationAction
import e6.AppScreens
import kotlin.jvm.internal.Lambda

/**
 * Screen content for a back stack entry; [index] selects which screen is shown.
 */
class ScreenActionLambda(
    private val navController: HostNavController,
    private val content: () -> Unit,
    private val index: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Takes content first and only reorders the arguments for the primary constructor.
     */
    constructor(
        content: () -> Unit,
        navController: HostNavController,
        index: Int,
    ) : this(navController, content, index)

    fun BackStackEntry.Composable(composer: Composer) {
        when (index) {
            2 -> AppScreens.DetailScreen(
                content,
                NavigationAction(navController, 8),
                null,
                composer,
                0,
                4
            )
            3 -> ComposerUpdater.FlagScreen(
                content,
                true,
                ScreenEventSender(navController, 3),
                null,
                composer,
                48,
                8
            )
        }
    }

    /**
     * The casts throw ClassCastException unless the first two arguments are a back stack entry and
     * a Composer.
     */
    override fun invoke(backStackEntry: Any?, composer: Any?, p3: Any?) {
        (backStackEntry as BackStackEntry).Composable(composer as Composer)
    }
}
