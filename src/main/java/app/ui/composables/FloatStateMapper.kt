/*
 * Adapts a held state into a one-argument callback. Kind 0 feeds the state's number, as a Float,
 * into the argument, and the other kinds call the state as a function.
 */
package app.ui.composables

import kotlin.jvm.internal.Lambda

class FloatStateMapper(
    @JvmField val state: N.o1_2<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                ((p1 as f0.y_2) as f0.L_2).a((state.value as Number).toFloat())
                return Unit
            }

            1 -> {
                (state.value as (Any?) -> Any?).invoke((p1 as Number).toFloat())
                return Unit
            }

            // Only kind 2 returns the function's result, cast to Float. The others return Unit.
            2 -> return (state.value as (Any?) -> Any?).invoke((p1 as Number).toFloat()) as Float

            else -> {
                (state.value as (Any?) -> Any?).invoke(e0.c_2((p1 as e0.c_2).a))
                return Unit
            }
        }
    }
}
