/*
 * Restart lambda that calls d5.x_2.f again with the saved modifier, weight, leading and trailing
 * arguments. It sets bit 0x1 on the saved changed flags through updateChangedFlags, passes
 * changedFlags unchanged, and ignores the incoming p2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ItemLambda(
    val modifier: Modifier,
    val weight: Float,
    val leading: Function3<*, *, *, *>,
    val trailing: Function2<Composer, Int, Unit>,
    val changed: Int,
    val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        d5.x_2.f(
            modifier,
            weight,
            leading,
            trailing,
            composer,
            updateChangedFlags(changed or 0x1),
            changedFlags,
        )
    }
}
