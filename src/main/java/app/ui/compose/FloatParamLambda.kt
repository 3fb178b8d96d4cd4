/*
 * Keeps the modifier, border color, border width and flags of one bordered box call so that it can
 * be repeated on recomposition.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.AppComposables
import kotlin.jvm.internal.Lambda

/**
 * Recomposition entry that calls [AppComposables.BorderedBox] again with the captured arguments.
 */
class FloatParamLambda(
    val modifier: Modifier,
    val borderColor: Int,
    val borderWidth: Float,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Bit 0 is added to the captured flags to force the call, and the incoming flags are ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        AppComposables.BorderedBox(modifier, borderColor, borderWidth, composer, updateChangedFlags(changed or 1), defaults)
    }
}
