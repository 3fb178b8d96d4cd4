/*
 * Per-frame block for a decay animation that scrolls a ScrollScope. It feeds each frame's distance
 * to scrollBy, and it stores the position in offset and the velocity in delta, two FloatRefs
 * shared with whoever created this block. It cancels the animation on several stop conditions.
 */
package app.scroll

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs

class DecayStep(
    private val offset: FloatRef,
    private val index: ScrollScope,
    private val delta: FloatRef,
    private val flags: ScrollController,
    private val halfCount: Boolean,
    private val extra: Int,
) {

    operator fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        val floatValue = animationScope.value
        // This is the distance since the previous frame: a value of 120 with offset.element at 100
        // scrolls 20.
        val deltaToConsume = floatValue - offset.element
        val scrollBy = this.index.scrollBy(deltaToConsume)
        // Saving the new value makes the next frame scroll only its own distance.
        offset.element = animationScope.value
        val v = animationScope.velocity
        this.delta.element = v
        // Stop when the scroll could not consume the whole step
        if (abs(deltaToConsume - scrollBy) > 0.5f) {
            animationScope.cancelAnimation()
        }
        val lastVisibleItem = this.flags.layoutState.lastVisibleItem()
        if (lastVisibleItem == null) {
            animationScope.cancelAnimation()
            return
        }
        val isRunning = animationScope.isRunning
        // When halfCount is set, forward motion stops on item extra - 1 and backward motion stops
        // on item extra.
        if (isRunning && this.halfCount) {
            if (animationScope.velocity > 0.0f && (lastVisibleItem.index() == this.extra - 1)) {
                animationScope.cancelAnimation()
            } else {
                if (animationScope.velocity < 0.0f && (lastVisibleItem.index() == this.extra)) {
                    animationScope.cancelAnimation()
                }
            }
        }
        // This check is made only while the animation is still running; a true result from
        // scrollToTarget cancels it.
        if (animationScope.isRunning && ScrollController.scrollToTarget(
                this.flags,
                animationScope,
                lastVisibleItem,
                this.extra,
                ScrollByReference(0, this.index)
            )
        ) {
            animationScope.cancelAnimation()
        }
    }

}
