package app.compose.ui

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope

public class ConstraintBlock(
    private val id: Int
) : Function1<ConstraintScope, Unit> {

    public override operator fun invoke(scope: ConstraintScope) {
        applyConstraints(scope)
    }

    /**
     * Links edges of the constrained item to the same edges of the scope's reference.
     */
    public fun applyConstraints(scope: ConstraintScope) {
        when(id) {
            0 -> {
                val reference = scope.parent
                // Start is a vertical anchor while top and bottom are horizontal ones; each links
                // only to the parent's anchor of the same kind.
                scope.start.linkTo(reference.start)
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
            }

            // Pins only bottom and start, leaving top free so the item keeps its own height.
            1 -> {
                val reference2 = scope.parent
                scope.bottom.linkTo(reference2.bottom)
                scope.start.linkTo(reference2.start)
            }

            else -> {
                // Any id other than 0 or 1 falls here, so unknown ids behave like END_BOTTOM.
                val reference3 = scope.parent
                scope.end.linkTo(reference3.end)
                scope.bottom.linkTo(reference3.bottom)
            }
        }
    }

    /**
     * Shared instances avoid a new lambda per composition, so constraints compare equal across
     * recompositions.
     */
    public companion object {
        @JvmField
        public val TOP_START: ConstraintBlock =
            ConstraintBlock(
                id = 0
            )
        @JvmField
        public val START_BOTTOM: ConstraintBlock =
            ConstraintBlock(
                id = 1
            )
        @JvmField
        public val END_BOTTOM: ConstraintBlock =
            ConstraintBlock(
                id = 2
            )
    }
}
