/*
 * Holds a draw lambda and a start callback alongside Compose state for dragging and an x/y offset,
 * starting at false and 0; composables that read this state recompose when it changes.
 */
package app.drawing

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.drawscope.DrawScope

class ScrollState(
    val drawer: DrawScope.() -> Unit,
    val onStart: () -> Unit,
) {
    var dragging by mutableStateOf(false)
    var offsetX by mutableFloatStateOf(0f)
    var offsetY by mutableFloatStateOf(0f)
}
