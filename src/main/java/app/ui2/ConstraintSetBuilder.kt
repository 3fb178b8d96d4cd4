/*
 * A reusable constraint lambda that links all four edges of a composable to its parent, so
 * ConstraintLayout centres it both ways in the available space.
 */
package app.ui2

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintSetBuilder : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
