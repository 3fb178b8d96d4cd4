/*
 * Supplies reusable constraint blocks for ConstraintLayout children. Each instance pins a
 * composable's four edges to its parent. Variants other than Standard also stretch width and
 * height to fill those linked edges. Because the class is itself a function of ConstrainScope, an
 * instance can be passed straight to constrainAs as its constraint lambda.
 */
package app.ui.items

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintsBlock private constructor(private val variant: Int) : Function1<ConstrainScope, Unit> {

    companion object {
        val Standard = ConstraintsBlock(0)
        val Chained = ConstraintsBlock(1)
        val Fixed = ConstraintsBlock(2)
    }

    fun applyConstraints(constrainScope: ConstrainScope) {
        val parent = constrainScope.parent
        val parentStart = parent.start
        constrainScope.start.linkTo(parentStart)
        val parentEnd = parent.end
        constrainScope.end.linkTo(parentEnd)
        val parentTop = parent.top
        constrainScope.top.linkTo(parentTop)
        val parentBottom = parent.bottom
        constrainScope.bottom.linkTo(parentBottom)
        // Standard (0) keeps the child's own modifier sizing, while Chained (1) and Fixed (2)
        // currently behave identically here.
        when (variant) {
            0 -> return
            else -> {
                // Every variant except the first also stretches to the linked edges
                constrainScope.width = Dimension.fillToConstraints
                constrainScope.height = Dimension.fillToConstraints
            }
        }
    }

    override fun invoke(constrainScope: ConstrainScope) {
        applyConstraints(constrainScope)
    }
}
