/*
 * Each call returns a new MutableState<Int> starting at 0 with structural equality, so writing an
 * equal value does not trigger recomposition.
 */
package app.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class ZeroValueProvider(private val kind: Int) {

    operator fun invoke(): MutableState<Int> =
        mutableStateOf(
            0,
            structuralEqualityPolicy(),
        )


    companion object {
        @JvmField
        val ZERO = ZeroValueProvider(0)

        @JvmField
        val ONE = ZeroValueProvider(1)
    }

}
