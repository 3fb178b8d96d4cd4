/*
 * Writes to a shared MutableState, and the constructor index decides what is written. invoke sends
 * every index through toggle, which sets true, false or null, or flips the current value. The
 * index never changes after construction, so each instance always makes the same kind of write.
 */
package app.personaldata

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState

class BooleanStateToggle(
    @JvmField val state: MutableState<Any?>,
    @JvmField val index: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Every branch, including the default one, makes the same call, so the result depends only on
     * the branch that toggle takes.
     */
    override fun invoke() {
        when (index) {
            0 -> toggle()
            1 -> toggle()
            2 -> toggle()
            3 -> toggle()
            4 -> toggle()
            5 -> toggle()
            6 -> toggle()
            7 -> toggle()
            8 -> toggle()
            9 -> toggle()
            10 -> toggle()
            11 -> toggle()
            12 -> toggle()
            13 -> toggle()
            14 -> toggle()
            15 -> toggle()
            16 -> toggle()
            17 -> toggle()
            18 -> toggle()
            19 -> toggle()
            20 -> toggle()
            21 -> toggle()
            22 -> toggle()
            23 -> toggle()
            24 -> toggle()
            25 -> toggle()
            26 -> toggle()
            27 -> toggle()
            28 -> toggle()
            else -> toggle()
        }
    }

    /**
     * Indices 0, 10, 15 and 16 write true and index 14 writes null. Indices 19, 21, 22 and 24 to
     * 27 flip the value, as does any index outside 0 to 28. Every other index writes false. For
     * example, index 5 always writes false, while index 19 turns true into false and back again on
     * the next call.
     */
    fun toggle() {
        when (index) {
            0 -> state.value = true
            1 -> state.value = false
            2 -> state.value = false
            3 -> state.value = false
            4 -> state.value = false
            5 -> state.value = false
            6 -> state.value = false
            7 -> state.value = false
            8 -> state.value = false
            9 -> state.value = false
            10 -> state.value = true
            11 -> state.value = false
            12 -> state.value = false
            13 -> state.value = false
            14 -> state.value = null
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            // Flipping casts the current value to Boolean, so the state must hold a non-null
            // Boolean when this runs.
            19 -> state.value = !(state.value as Boolean)
            20 -> state.value = false
            21 -> state.value = !(state.value as Boolean)
            22 -> state.value = !(state.value as Boolean)
            23 -> state.value = false
            24 -> state.value = !(state.value as Boolean)
            25 -> state.value = !(state.value as Boolean)
            26 -> state.value = !(state.value as Boolean)
            27 -> state.value = !(state.value as Boolean)
            28 -> state.value = false
            else -> state.value = !(state.value as Boolean)
        }
    }
}
