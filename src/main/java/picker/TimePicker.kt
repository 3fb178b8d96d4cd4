/*
 * Splits a duration in seconds into hours, minutes and seconds on three Android NumberPicker
 * wheels inside Compose and rebuilds the total when a wheel turns. The update block sets value,
 * wrapping, colour, text size and listener again on each recomposition.
 */
package picker

import android.widget.NumberPicker
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import app.shared.ExerciseSelectionState

/**
 * The hours, minutes and seconds of [value] on three wheels, [firstSeparator] and [secondSeparator] between
 * them; turning a wheel hands the new time to [onValueChange].
 */
@Composable
fun TimePicker(
    textColor: Color,
    value: ExerciseSelectionState,
    textStyle: TextStyle,
    wrapSelectorWheel: Boolean,
    firstSeparator: @Composable () -> Unit,
    secondSeparator: @Composable () -> Unit,
    onValueChange: (ExerciseSelectionState) -> Unit,
) {
    // A null size leaves the wheel's own text size in place.
    val textSize = with(LocalDensity.current) { if (textStyle.fontSize.isSpecified) textStyle.fontSize.toPx() else null }
    val seconds = value.seconds
    Row(verticalAlignment = Alignment.CenterVertically) {
        // For 3725 seconds: hours 3725/3600 = 1, minutes 3725/60%60 = 2, seconds 3725%60 = 5;
        // hours stop at 99, the other wheels at 59.
        listOf(Triple(99, seconds / 3600, 3600), Triple(59, seconds / 60 % 60, 60), Triple(59, seconds % 60, 1))
            .forEachIndexed { index, (max, part, unit) ->
                if (index == 1) firstSeparator() else if (index == 2) secondSeparator()
                AndroidView({ NumberPicker(it).apply { minValue = 0; maxValue = max } }, Modifier.weight(1f)) { wheel ->
                    wheel.value = part
                    wheel.wrapSelectorWheel = wrapSelectorWheel
                    wheel.textColor = textColor.toArgb()
                    textSize?.let { wheel.textSize = it }
                    // The step times the wheel's unit is added to the total captured at
                    // composition: moving minutes from 2 to 5 adds 180 seconds, and wrapping from
                    // 59 to 0 subtracts 59 units.
                    wheel.setOnValueChangedListener { _, old, new -> onValueChange(ExerciseSelectionState(seconds + (new - old) * unit)) }
                }
            }
    }
}
