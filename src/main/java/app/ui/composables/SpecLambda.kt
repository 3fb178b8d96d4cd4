/*
 * Chooses the animation spec for a transition scope. Kind 0 uses the enter state's spec while
 * moving from PreEnter to Visible and the exit state's spec while moving from Visible to PostExit.
 * Any other kind always gives a_2.b. invoke calls specFor for every kind.
 */
package app.ui.composables

import app.activity.EnterExitSpec
import app.activity.TransitionScope
import kotlin.jvm.internal.Lambda

class SpecLambda(val data: TransitionData, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun specFor(o: TransitionScope): EnterExitSpec {


        val postExit = VisibilityPhase.PostExit

        val visible = VisibilityPhase.Visible

        val preEnter = VisibilityPhase.PreEnter
        val transition = data





        val spec = when (kind) {
            0 -> {
                val chosen = when {
                    // Enter is tested first, so a scope that matches both directions takes the
                    // enter spec.
                    o.isTransitioning(preEnter, visible) -> transition.enterValues.state.animSpec?.spec
                    o.isTransitioning(visible, postExit) -> transition.exitValues.state.animSpec?.spec
                    else -> androidx.compose.animation.a_2.c
                }
                // Falls back to a_2.c when the chosen state has no animSpec or no spec.
                chosen ?: androidx.compose.animation.a_2.c
            }

            else -> {
                val chosen = when {
                    o.isTransitioning(preEnter, visible) -> {
                        transition.enterValues.state; androidx.compose.animation.a_2.b
                    }
                    o.isTransitioning(visible, postExit) -> {
                        transition.exitValues.state; androidx.compose.animation.a_2.b
                    }
                    else -> androidx.compose.animation.a_2.b
                }
                chosen
            }
        }
        return spec

    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> specFor(p1 as TransitionScope)
            else -> specFor(p1 as TransitionScope)
        }
    }


}
