/*
 * A three-argument composable callback with two behaviors, chosen by kind, which each constructor
 * fixes. Kind 0 builds a scrollable Modifier for a ScrollerPosition. It remembers a delta
 * consumer, a ScrollableState and a wrapping ScrollerScrollState in the composer, so they survive
 * recomposition and are rebuilt only when their inputs change. Kind 1 reads a fraction, a composer
 * and change flags, then draws two composable layers through layeredContent, skipping when nothing
 * changed.
 */
package app.compose2

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import animation.StateDeltaLambda
import com.bumptech.glide.rememberUpdated
import foundation.ScrollDeltaLambda
import material.layeredContent

class ScrollGestureLambda private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val owner: Any?,
    private val extra: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0: owner holds the ScrollerPosition and extra the optional interaction source.
     */
    constructor(state: ScrollerPosition, flag: Boolean, interactionSource: MutableInteractionSource?) :
        this(0, flag, state, interactionSource)

    /**
     * Kind 1: owner and extra hold the two composable layers.
     */
    constructor(flag: Boolean, content: Function2<*, *, *>, innerContent: ComposableLambda) :
        this(1, flag, content, innerContent)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val composer = p2 as Composer
            composer.startReplaceableGroup(805428266)
            val isRtl = composer.consume(LocalLayoutDirection) == LayoutDirection.Rtl
            val state = owner as ScrollerPosition
            // Direction is reversed for vertical orientation or a left-to-right layout, so only
            // horizontal RTL scrolls unreversed.
            val reverse = state.orientationState.value == Orientation.Vertical || !isRtl
            composer.startReplaceableGroup(753734506)
            val stateChanged = composer.changed(state)
            var onDelta = composer.rememberedValue()
            // The delta consumer is rebuilt whenever state changes, so it always points at the
            // current position.
            if (stateChanged || onDelta === Composer.Empty) {
                onDelta = ScrollDeltaLambda(17, state)
                composer.updateRememberedValue(onDelta)
            }
            @Suppress("UNCHECKED_CAST")
            val consumeDelta = onDelta as (Float) -> Float
            composer.endReplaceableGroup()
            // Remembered scrollable state that always forwards to the latest delta consumer.
            composer.startReplaceableGroup(-180460798)
            val deltaState = rememberUpdated(consumeDelta, composer)
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            // Stored once and never replaced; a newer consumer reaches it through deltaState
            // instead.
            if (remembered === Composer.Empty) {
                val created = ScrollableState(StateDeltaLambda(deltaState, 2))
                composer.updateRememberedValue(created)
                remembered = created
            }
            composer.endReplaceableGroup()
            val scrollableState = remembered as ScrollableState
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(511388516)
            // Non-short-circuit or makes both changed calls run, keeping the composer's
            // change-tracking slots in step on every pass.
            val changed = composer.changed(scrollableState) or composer.changed(state)
            var wrapped = composer.rememberedValue()
            if (changed || wrapped === Composer.Empty) {
                wrapped = ScrollerScrollState(scrollableState, state)
                composer.updateRememberedValue(wrapped)
            }
            composer.endReplaceableGroup()
            // Scrolling is off when flag is false or the position's maximum is 0, meaning there is
            // nothing to scroll.
            val scroll = Modifier.scrollable(
                state = wrapped as ScrollerScrollState,
                orientation = state.orientationState.value,
                overscrollEffect = null,
                enabled = flag && state.maximumState.floatValue != 0.0f,
                reverseDirection = reverse,
                flingBehavior = null,
                interactionSource = extra as MutableInteractionSource?
            )
            composer.endReplaceableGroup()
            scroll
        }
        else -> {
            val fraction = (p1 as Number).toFloat()
            val composer = p2 as Composer
            val changedFlags = (p3 as Number).toInt()
            // When the low bits (mask 0xe) are 0 the fraction's state is unknown, so it is
            // compared: 4 marks it changed, 2 unchanged.
            val dirty = if ((changedFlags and 0xe) == 0) {
                changedFlags or (if (composer.changed(fraction)) 4 else 2)
            } else {
                changedFlags
            }
            // Example: changedFlags 16 with an unchanged fraction gives dirty 18; 18 and 0x5b is
            // 18, so the body is skipped if the composer is skipping.
            if ((dirty and 0x5b) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A set flag pins the factor at 1.0; otherwise the fraction passes through, for
                // example 0.4.
                val factor = if (flag) 1.0f else fraction
                @Suppress("UNCHECKED_CAST")
                layeredContent(
                    owner as (Composer, Int) -> Unit,
                    extra as (Composer, Int) -> Unit,
                    factor,
                    composer,
                    0
                )
            }
            Unit
        }
    }
}
