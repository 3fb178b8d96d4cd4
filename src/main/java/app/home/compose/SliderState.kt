package app.home.compose

import androidx.compose.runtime.State

/*
 * The state dragged between anchored values that StateValueProvider reads, with only the members it calls, in
 * the form its calls give; the first commit holds none of them and builds no such state.
 */

/** A value dragged between anchors: its start, end, current and settled values, where it heads and its progress. */
interface SliderState {
    val start: State<Any?>
    val end: State<Any?>
    val value: State<Any?>
    val current: State<Any?>
    val target: SliderTarget
    fun range(): SliderRange
    fun progress(): Float
    fun fit(position: Float, velocity: Float, from: Any?): Any?
}

/** The anchors: the position of a value, and the anchor nearest a position upward or downward. */
interface SliderRange {
    fun toFloat(value: Any?): Float
    fun snap(position: Float, upward: Boolean): Any?
}

/** The position a drag heads for, NaN when there is none. */
fun interface SliderTarget {
    fun value(): Float
}
