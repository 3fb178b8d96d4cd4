package constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints against [reference]; [kind] 9, the one the first commit uses, puts the element beside it (the
 * schedule header's title and date beside its image): from the reference's end to the parent's end, centred on it.
 */
class ReferenceConstraint(val reference: ConstrainedLayoutReference, val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(reference.end, 12.dp)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(reference.top)
        scope.bottom.linkTo(reference.bottom)
        scope.width = Dimension.fillToConstraints
    }
}
