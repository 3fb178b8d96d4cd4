/*
 * Returns true only when both EnterExitState values are equal and PostExit; null or any other pair
 * gives false.
 */
package app.ui.composables

import androidx.compose.animation.EnterExitState as ExitState
import kotlin.jvm.internal.Lambda

class PostExitCheck(arity: Int) : Lambda<Boolean>(arity), Function2<ExitState?, ExitState?, Boolean> {

    override operator fun invoke(p1: ExitState?, p2: ExitState?): Boolean {
        return p1 == p2 && p2 == ExitState.PostExit
    }

    companion object {
        @JvmField
        val INSTANCE: PostExitCheck = PostExitCheck(2)
    }
}
