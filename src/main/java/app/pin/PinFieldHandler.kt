/*
 * Acts as a one-argument callback in one of two modes set by the constructor. In mode 0 it takes a
 * PIN field's new text: six digits go to target as a whole code; otherwise callback gets a
 * neighbouring position, and handler gets the index and at most one character. In mode 1 it runs
 * once per animation frame. It scrolls by the change in the animated value, stores the value and
 * velocity in shared float references, and cancels when no item is visible, the target is reached
 * or the scroll falls short.
 */
package app.pin

import android.text.TextUtils

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.scroll.ScrollByReference
import app.scroll.ScrollController

class PinFieldHandler : Lambda<Any>, (Any?) -> Any {
    /**
     * Chooses the branch in invoke; the other slots hold different types per mode and are cast
     * back there, so a mode must stay paired with its constructor.
     */
    val mode: Int
    val target: Any?
    val index: Int
    val callback: Any?
    val values: Any?
    val handler: Any?

    constructor(
        target: (Any?) -> Any?,
        index: Int,
        callback: (Any?) -> Any?,
        values: List<*>,
        handler: (Any?, Any?) -> Any?,
    ) : super(1) {
        mode = 0
        this.target = target
        this.index = index
        this.callback = callback
        this.values = values
        this.handler = handler
    }

    constructor(
        previousValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        velocityHolder: Ref.FloatRef,
        behavior: ScrollController,
        index: Int,
    ) : super(1) {
        mode = 1
        this.target = previousValue
        this.callback = scrollScope
        this.values = velocityHolder
        this.handler = behavior
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any {
        when (mode) {
            0 -> {
                val text = value as String
                // six digits entered at once are handed over as the whole code
                if (text.length == 6 && TextUtils.isDigitsOnly(text)) {
                    (target as (Any?) -> Any?).invoke(text)
                } else {
                    // With six values and index 3, empty text calls callback with 1 and any text
                    // calls it with 3; at index 5 text calls nothing, as does empty text at index
                    // 0.
                    if (text.length == 0 && index > 0) {
                        (callback as (Any?) -> Any?).invoke(index - 2)
                    } else if (text.length > 0 && index < (values as List<*>).size - 1) {
                        (callback as (Any?) -> Any?).invoke(index)
                    }
                    // Text longer than one character is cut to its last character; single
                    // characters and empty text go to the handler unchanged.
                    val content = if (text.length > 1) text.last().toString() else text
                    (handler as (Any?, Any?) -> Any?).invoke(index, content)
                }
            }

            else -> {
                val scope = value as AnimationScope<Float, AnimationVector1D>
                val animatedValue = scope
                val current = (animatedValue.value as Number).toFloat()
                val previous = target as Ref.FloatRef
                // The scroll step is the change since the previous frame: a previous value of 100
                // and a current one of 130 give a delta of 30.
                val delta = current - previous.element
                val scrollScope = callback as ScrollScope
                val consumed = scrollScope.scrollBy(delta)
                // Saved only after scrolling, so the next frame's delta is measured from this
                // frame's value.
                previous.element = (animatedValue.value as Number).toFloat()
                (values as Ref.FloatRef).element = (scope.velocity as Number).toFloat()
                val behavior = handler as ScrollController
                val layoutItem = behavior.layoutState.lastVisibleItem()
                if (layoutItem == null) {
                    scope.cancelAnimation()
                } else if (ScrollController.scrollToTarget(behavior, scope, layoutItem, index, ScrollByReference(1, scrollScope))) {
                    scope.cancelAnimation()
                } else if (Math.abs(delta - consumed) > 0.5f) {
                    // the scroll consumed noticeably less than requested
                    scope.cancelAnimation()
                }
            }
        }
        return Unit
    }
}
