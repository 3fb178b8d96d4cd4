/*
 * Forwards its stored values to CentersSection as composable content.
 */
package app.screens3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.components.CentersComposables

class CentersSectionLambda(
    val enabled: Boolean,
    val primaryColor: Long,
    val contentColor: Long,
    val onClick: Function0<Unit>,
    val width: Int,
    val height: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // width supplies the changed flags ORed with 1 through updateChangedFlags, and height is
        // passed as CentersSection's last argument.
        val n = updateChangedFlags(width or 1)
        CentersComposables.CentersSection(enabled, primaryColor, contentColor, onClick, composer, n, height)
    }
}
