package app.compose2

import androidx.compose.foundation.gestures.Orientation
import kotlin.jvm.internal.Lambda

// Saves the scroll offset together with whether the orientation is vertical.
class VerticalCheckLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    /**
     * p1 is ignored. The list holds the offset first and the vertical flag second.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val state = p2 as ScrollerPosition
        return listOf(state.offsetState.floatValue, state.orientationState.value == Orientation.Vertical)
    }

    companion object {
        @JvmField
        val INSTANCE = VerticalCheckLambda(2)
    }
}
