/*
 * Turns a case index and a reference into one fixed set of ConstraintLayout constraints, applied
 * when the instance is invoked as the block of constrainAs. Each case links the scope's edges to
 * the reference, to the parent or to both, sometimes with dp margins and fill-to-constraints
 * sizing. Any index outside 0 to 11 falls back to an element centered horizontally in the parent,
 * between the reference's bottom and the parent's bottom.
 */
package app.booking.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * As a plain Function1 over ConstrainScope, an instance can be passed wherever a constrainAs block
 * is expected and kept by remember as a single object.
 */
class ConstraintLambda(
    val reference: ConstrainedLayoutReference,
    val caseIndex: Int,
): Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            // Case 0 copies the reference's horizontal span and pins the top to the parent's top;
            // fillToConstraints makes the width equal the distance between the linked start and
            // end.
            0 -> {
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.top.linkTo(scope.parent.top)
                scope.width = Dimension.fillToConstraints
            }
            // Case 1 spans the parent's full width and sits between the reference's bottom and the
            // parent's bottom; ItemContentLambda uses it to put the content column under the
            // strip.
            1 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.top.linkTo(reference.bottom)
            }
            // Case 2 fills the reference's box exactly in both directions, so the element overlays
            // it.
            2 -> {
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom)
                scope.height = Dimension.fillToConstraints
                scope.width = Dimension.fillToConstraints
            }
            // Cases 3 and 4 keep the end 8 dp inside the reference's end and center the element
            // vertically in the gap above the reference (3) or below it (4).
            3 -> {
                scope.end.linkTo(reference.end, 8.dp)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(reference.top)
            }
            4 -> {
                scope.end.linkTo(reference.end, 8.dp)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.top.linkTo(reference.bottom)
            }
            // Case 5 stretches the height from 8 dp under the reference to 16 dp above the
            // parent's bottom; a reference ending at 100 dp in a 300 dp parent leaves 300 - 16 -
            // 108 = 176 dp.
            5 -> {
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.top.linkTo(reference.bottom, 8.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.height = Dimension.fillToConstraints
            }
            // Case 6 starts 20 dp past the reference's end, and its height runs from the
            // reference's top to 16 dp above the reference's bottom.
            6 -> {
                scope.start.linkTo(reference.end, 20.dp)
                scope.top.linkTo(reference.top)
                scope.bottom.linkTo(reference.bottom, 16.dp)
                scope.height = Dimension.fillToConstraints
            }
            // Case 7 centers the element in the space right of the reference; case 8 places it
            // left of the reference at the parent's top.
            7 -> {
                scope.start.linkTo(reference.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }
            8 -> {
                scope.end.linkTo(reference.start)
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            // Case 9 is case 5 with a 16 dp top gap and a width that also fills the reference's
            // span.
            9 -> {
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.top.linkTo(reference.bottom, 16.dp)
                scope.bottom.linkTo(scope.parent.bottom, 16.dp)
                scope.height = Dimension.fillToConstraints
                scope.width = Dimension.fillToConstraints
            }
            // Cases 10 and 11 set the same constraints as case 0, only listed in a different
            // order.
            10 -> {
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.top.linkTo(scope.parent.top)
                scope.width = Dimension.fillToConstraints
            }
            11 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(reference.start)
                scope.end.linkTo(reference.end)
                scope.width = Dimension.fillToConstraints
            }
            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(reference.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }
}
