/*
 * Serves as the thumb slot of a slider: when invoked with the slider state, it draws
 * SliderDefaults.Thumb from the captured interaction source, colours and enabled flag, and it
 * never reads the state itself. Both branches take the same steps, so kind does not change what is
 * drawn.
 */
package app.compose.lambdas

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Slider thumb slot that draws the default thumb.
 */
class ComposableWrapper(
    private val interactionSource: MutableInteractionSource,
    private val colors: SliderColors,
    private val enabled: Boolean,
    private val kind: Int
) : Function3<SliderState, Composer, Int, Unit> {

    override fun invoke(sliderState: SliderState, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // This skips only when the mask has bit 4 set and bit 0 clear, and the composer
                // allows skipping. For example, changed 0x10 masks to 0x10 and may skip, while
                // 0x11 forces the thumb to draw.
                if ((changed and 0x11) == 0x10) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                (@Composable { SliderDefaults.Thumb(interactionSource, colors = colors, enabled = enabled) } as (Composer, Int) -> Unit)(composer, 0)
            } else -> {
            if ((changed and 0x11) == 0x10) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }

            (@Composable { SliderDefaults.Thumb(interactionSource, colors = colors, enabled = enabled) } as (Composer, Int) -> Unit)(composer, 0)
        }
        }
    }
}
