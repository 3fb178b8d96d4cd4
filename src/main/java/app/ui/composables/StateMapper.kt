package app.ui.composables

import kotlin.jvm.internal.Lambda
import app.activity.t0_2

/**
 * Kind 0 tells whether the argument differs from the current value of the transition's state;
 * the other kinds wrap the transition in an [s.u0_2] with mode 0 or 1.
 */
class StateMapper(
    @JvmField val state: t0_2<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Compares with equality, not identity; a null argument is true unless the current value
        // is also null.
        0 -> p1 != state.c.value
        // Every kind other than 0 and 1 falls through to mode 1, the same as kind 2.
        1 -> s.u0_2(state, 0)
        else -> s.u0_2(state, 1)
    }
}
