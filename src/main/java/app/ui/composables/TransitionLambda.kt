/*
 * Supplies fade inputs from the enter and exit states, with kind choosing the output. invoke sends
 * kinds 0 and 2 to specFor for an animation spec, and all other kinds to scaleFor for a per-phase
 * Float. Only kind 0 reads real specs and only kind 1 reads real alpha values. Kind 2 always gets
 * a_2.a and kinds from 3 up always get 1f.
 */
package app.ui.composables

import app.activity.EnterExitSpec
import app.activity.TransitionScope
import kotlin.jvm.internal.Lambda

class TransitionLambda(val enter: Scope2, val exit: FormState, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun specFor(o: TransitionScope): EnterExitSpec {
        val postExit = VisibilityPhase.PostExit
        val visible = VisibilityPhase.Visible
        val preEnter = VisibilityPhase.PreEnter

        return when (kind) {
            0 -> {
                when {
                    // Enter is checked first. A missing fade or spec in the matched state falls
                    // back to a_2.a, as does a scope moving in neither direction.
                    o.isTransitioning(preEnter, visible) -> enter.state.fade?.spec ?: androidx.compose.animation.a_2.a
                    o.isTransitioning(visible, postExit) -> exit.state.fade?.spec ?: androidx.compose.animation.a_2.a
                    else -> androidx.compose.animation.a_2.a
                }
            }
            else -> {
                when {
                    o.isTransitioning(preEnter, visible) -> {
                        enter.state
                        androidx.compose.animation.a_2.a
                    }
                    o.isTransitioning(visible, postExit) -> {
                        exit.state
                        androidx.compose.animation.a_2.a
                    }
                    else -> androidx.compose.animation.a_2.a
                }
            }
        }
    }

    fun scaleFor(phase: VisibilityPhase): Float {

        return when (kind) {
            1 -> {
                when (phase) {
                    // An enter alpha of 0.3 yields 0.3 for PreEnter, Visible always yields 1f, and
                    // a state without fade also yields 1f.
                    VisibilityPhase.PreEnter -> enter.state.fade?.alpha ?: 1f
                    VisibilityPhase.Visible -> 1f
                    VisibilityPhase.PostExit -> exit.state.fade?.alpha ?: 1f
                }
            }
            else -> {
                // The states are read, but their values are not used, so every phase returns 1f.
                when (phase) {
                    VisibilityPhase.PreEnter -> enter.state
                    VisibilityPhase.Visible -> 1f
                    VisibilityPhase.PostExit -> exit.state
                }
                1f
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> specFor(p1 as TransitionScope)
            1 -> scaleFor(p1 as VisibilityPhase)
            2 -> specFor(p1 as TransitionScope)
            else -> scaleFor(p1 as VisibilityPhase)
        }
    }

}
