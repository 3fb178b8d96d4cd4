package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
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
        // Setting bit 0 forces Slider to recompose rather than skip; the second flag word is
        // passed on without it.
        val flags = updateChangedFlags(changedFlags or 1)
        val flags1 = updateChangedFlags(changedFlags1)
        Slider(
            value, onValueChange, modifier, enabled, onValueChangeFinished, colors,
            interactionSource, steps, thumb, track, valueRange,
            composer, flags, flags1, defaultFlags
        )
    }
}
