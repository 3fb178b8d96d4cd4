/*
 * Replays IndexedContent with the captured modifier, index and param on the supplied composer,
 * passing changedFlags through N.s_2.n after setting its lowest bit.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.IndexedContent

// Parameter forwarding wrapper
class ParamForwardingComposable(
    val modifier: Modifier,
    val index: Int,
    val param: Any,
    val changedFlags: Int,
    val changedFlags2: Int
) {

    /**
     * The changed argument is ignored; only the captured flags reach IndexedContent.
     */
    fun invoke(composer: Composer, changed: Int) {
        val flags = N.s_2.n(changedFlags or 1)
        IndexedContent(
            modifier,
            index,
            param,
            composer,
            flags,
            changedFlags2
        )
    }
}
