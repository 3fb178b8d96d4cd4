/*
 * Runs one small UI action chosen by `kind`, acting on `target` with `flag` as its switch:
 * toggling a back callback, testing swipe progress, clearing or requesting focus, or building a
 * Koin parameter holder from a string and the flag.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.scenes

import androidx.activity.OnBackPressedCallback as BackHandlerCallback
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState as SwipeState
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder as ParameterHolder

class FocusAction(
    @JvmField val target: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : Lambda<Any>(0), () -> Any
{
    // Takes the flag first; both constructors fill the same three fields.
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(): Any = when (kind)
    {
        // Enables or disables the back callback.
        0 ->
        {
            (target as BackHandlerCallback).isEnabled = flag
            Unit
        }

        // True whenever flag is set; otherwise true only above a fraction of 0.5, so exactly 0.5
        // gives false.
        1 -> flag || (target as SwipeState<*>).progress.fraction > 0.5f

        // Clear / focus.
        2 ->
        {
            val view = target as AndroidComposeView
            if (flag) view.clearFocus() else view.requestFocus()
            Unit
        }

        else -> ParameterHolder(arrayOf<Any?>(target as String, flag).toMutableList())
    }
}
