/*
 * Serves three fixed behaviours chosen by kind and shared as the companion instances. These are
 * constraining a ConstraintLayout child to its parent, checking that a value is a String, and
 * building a PlayerExerciseComponent from a Context.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.zalnerix.commonfunctions.ui.PlayerExerciseComponent

/** Constrain or component factory lambda. */
class ComponentFactoryLambda(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (kind) {
            0 -> {
                val constrain = param as ConstrainScope
                val parent = constrain.parent
                val parentStart = parent.start
                val margin = 8f
                // Start and end are linked to the parent with an 8f margin and top with 16f.
                constrain.start.linkTo(parentStart, margin.dp)
                val parentTop = parent.top
                constrain.top.linkTo(parentTop, 16f.dp)
                val parentEnd = parent.end
                constrain.end.linkTo(parentEnd, margin.dp)
                return Unit
            }
            1 -> {
                // The cast is the whole effect: a non-String throws ClassCastException, and a
                // String returns Unit.
                param as String
                return Unit
            }
            else -> {
                val context = param as Context
                // Any kind other than 0 and 1 lands here. A new component is built on every call.
                return PlayerExerciseComponent(context, null)
            }
        }
    }

    /**
     * One shared instance per kind, so callers need not build new lambdas.
     */
    companion object {
        @JvmField
        val CONSTRAIN = ComponentFactoryLambda(0)

        @JvmField
        val TEXT_CALLBACK = ComponentFactoryLambda(1)

        @JvmField
        val FACTORY = ComponentFactoryLambda(2)
    }
}
