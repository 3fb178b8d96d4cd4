/*
 * Shared pointer-input predicates chosen by kind.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class InteractionFilter(val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // Kind 0 yields Unit, 1 true, else whether the change isn't mouse.
        return when (kind) {
            // ignores the given offset
            0 -> Unit
            1 -> true
            else -> (p1 as PointerInputChange).type != PointerType.Mouse
        }
    }

    companion object {
        val IgnoreOffset = InteractionFilter(0)
        val AcceptAll = InteractionFilter(1)
        val NotMouse = InteractionFilter(2)
    }
}
