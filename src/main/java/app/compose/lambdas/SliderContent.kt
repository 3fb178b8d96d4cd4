package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Calls [Slider] again with the captured arguments when it recomposes.
 */
class SliderContent(
    private val value: Float,
    private val onValueChange: (Float) -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onValueChangeFinished: Function0<Unit>?,
    private val colors: SliderColors,
    private val interactionSource: MutableInteractionSource,
    private val steps: Int,
    private val thumb: Function3<SliderState, Composer, Int, Unit>,
    private val track: Function3<SliderState, Composer, Int, Unit>,
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed argument is ignored; the stored flags are used instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces Slider to recompose rather than skip.
        // material3 keeps this overload (value, thumb and track) only on a SliderState, made here from the value.
        @Suppress("UNCHECKED_CAST")
        (@Composable {
            Slider(
                remember(steps, valueRange) { SliderState(value, steps, valueRange) }.apply { this.value = value },
                onValueChange, modifier, enabled, onValueChangeFinished, colors, interactionSource,
                thumb as @Composable (SliderState) -> Unit, track as @Composable (SliderState) -> Unit
            )
        } as (Composer, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
    }
}
