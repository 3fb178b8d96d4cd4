package placement

import androidx.constraintlayout.compose.ConstrainScope

/** The schedule header's image: at the start of the row, centred between its top and bottom. */
class ImageConstraint private constructor() : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        @JvmField
        val INSTANCE = ImageConstraint()
    }
}
