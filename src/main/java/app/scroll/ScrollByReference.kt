/*
 * Forwards a distance to action.scrollBy and returns the amount the scroll consumed.
 */
package app.scroll

import androidx.compose.foundation.gestures.ScrollScope

class ScrollByReference(private val offset: Int, private val action: ScrollScope) {

    operator fun invoke(distance: Float): Float {
        return action.scrollBy(distance)
    }

}
