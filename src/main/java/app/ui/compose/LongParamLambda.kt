/*
 * Keeps the arguments of one line call so that Compose can repeat it when its scope is
 * invalidated.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.AppComposables
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that calls [AppComposables.Line] again with the captured arguments.
 */
class LongParamLambda(
    val modifier: Modifier,
    val color: Long,
    val width: Float,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The target takes width, flags and defaults first and the modifier last, unlike the field
        // order. Bit 0 is added to the captured flags to force the call.
        AppComposables.Line(width, updateChangedFlags(changed or 1), defaults, color, composer, modifier)
    }
}
