/*
 * Serves a navigation destination's panel as a three-argument composable lambda whose body depends
 * on kind. Each render builds a fresh NavigationAction over the stored controller and passes it,
 * with the colours, click handler and enabled flag, to one of two PanelBody composables. The
 * back-stack entry and the flags are ignored.
 */
package app.auth.screens

import composables.AppComposables
import kotlin.jvm.internal.Lambda
import navigation.BackStackEntry
import navigation.NavController
import panels.ArgsBox
import compose.runtime.Composer

class PanelContent private constructor(
    @JvmField val kind: Int,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val navController: NavController
) : Lambda<Unit>(3), Function3<BackStackEntry, Composer, Int, Unit> {

    /**
     * Putting the colours first selects kind 1, the ArgsBox path. Only the argument order tells
     * the two overloads apart.
     */
    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        onClick: () -> Unit,
        enabled: Boolean,
        navController: NavController
    ) : this(1, primaryColor, secondaryColor, onClick, enabled, navController)

    constructor(
        enabled: Boolean,
        primaryColor: Long,
        secondaryColor: Long,
        onClick: () -> Unit,
        navController: NavController
    ) : this(0, primaryColor, secondaryColor, onClick, enabled, navController)

    override fun invoke(entry: BackStackEntry, composer: Composer, flags: Int) {
        render(entry, composer)
    }

    fun render(entry: BackStackEntry, composer: Composer) {
        // Kind 0 goes to AppComposables.PanelBody with a kind 0 NavigationAction. Any other kind
        // goes to ArgsBox.PanelBody with a kind 4 NavigationAction.
        when (kind) {
            0 -> {
                val action = NavigationAction(navController, 0)
                AppComposables.PanelBody(enabled, primaryColor, secondaryColor, onClick, action, composer, 0, 0)
            }
            else -> {
                val action = NavigationAction(navController, 4)
                ArgsBox.PanelBody(primaryColor, secondaryColor, onClick, action, enabled, composer, 0)
            }
        }
    }
}
