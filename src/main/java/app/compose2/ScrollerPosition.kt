package app.compose2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A scrolling text field's position: how far it is scrolled ([offsetState]) and along which axis
 * ([orientationState]), as `VerticalCheckLambda` saves them.
 */
class ScrollerPosition(orientation: Orientation, offset: Float = 0f) {
    val offsetState = mutableFloatStateOf(offset)
    val orientationState = mutableStateOf(orientation)
}
