package app.compose.ui

import app.ui.callbacks2.ConstraintScope
import com.bumptech.glide.e_2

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
                val reference = scope.reference
                // Start edges use k0 while top and bottom use l0; swapping them would pair
                // horizontal and vertical anchors.
                e_2.k0(scope.start, reference.start, 0.0f, 6)
                e_2.l0(scope.top, reference.top, 0.0f, 6)
                e_2.l0(scope.bottom, reference.bottom, 0.0f, 6)
            }

            // Pins only bottom and start, leaving top free so the item keeps its own height.
            1 -> {
                val reference2 = scope.reference
                e_2.l0(scope.bottom, reference2.bottom, 0.0f, 6)
                e_2.k0(scope.start, reference2.start, 0.0f, 6)
            }

            else -> {
                // Any id other than 0 or 1 falls here, so unknown ids behave like END_BOTTOM.
                val reference3 = scope.reference
                e_2.k0(scope.end, reference3.end, 0.0f, 6)
                e_2.l0(scope.bottom, reference3.bottom, 0.0f, 6)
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
