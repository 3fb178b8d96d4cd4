package app.drawing

import androidx.compose.ui.graphics.PathMeasure
import kotlin.jvm.internal.Lambda

class PathMeasureFactory(
    val caseIndex: Int,
) : Function0<Any?>, Lambda<Any?>(0) {

    /** Case 0 wraps a new [PathMeasure]; any other case does nothing. **/
    override fun invoke(): Any? = when (caseIndex) {
        // Each call makes a new PathMeasure, so callers never share measuring state.
        0 -> PathMeasure()
        else -> Unit
    }

    companion object {
        val pathMeasureFactory = PathMeasureFactory(0)
        val noOpFactory = PathMeasureFactory(1)
    }
}
