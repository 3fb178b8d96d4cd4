/*
 * Routes one value from a UI callback by kind. Most kinds cast it, store it in state.value and
 * pass it on to callback. Kind 1 may set a flag instead of calling back, and kind 4 calls back
 * first and then flips a boolean in state. A value of the wrong type throws ClassCastException at
 * the cast.
 */
package app.ui.compose

import app.state2.ActionNavMapping
import app.scenes.ButtonBindingAdapter
import app.scenes.RestTimeAdapter
import app.settings2.FitnessMediaHelper
import app.state.StateReader
import app.state2.ActionNav

/** Callback lambda that stores the received value in state and forwards it. */
class CallbackLambda(
    val kind: Int,
    val state: N.h0_2,
    val callback: (Any?) -> Unit
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val text = param as String
                state.value = text
                callback(state.value as String)
            }
            1 -> {
                val actionNav = param as ActionNav
                // Only actions whose ordinal maps to 1 set state to true and are not passed on;
                // every other action goes to callback.
                when (ActionNavMapping.switchMap[actionNav.ordinal]) {
                    1 -> state.value = true
                    else -> callback(actionNav)
                }
            }
            2 -> {
                val binding = param as ButtonBindingAdapter
                handleValue(binding)
            }
            3 -> {
                val binding = param as ButtonBindingAdapter
                handleValue(binding)
            }
            4 -> {
                val listTag = param as List<*>
                callback(listTag)
                // The toggle runs after the callback, so the callback sees the value from before
                // the flip.
                state.value = !StateReader.booleanValue(state)
            }
            5 -> {
                val mediaValue = (param as Number).toInt()
                state.value = mediaValue
                callback(FitnessMediaHelper.fromValue(mediaValue))
            }
            else -> {
                val binding = param as ButtonBindingAdapter
                handleValue(binding)
            }
        }
    }

    fun handleValue(value: ButtonBindingAdapter) {
        when (kind) {
            2, 3 -> {
                state.value = value
                callback(state.value as ButtonBindingAdapter)
            }
            else -> {
                // Reached for any kind other than 2 and 3. The value must then be a
                // RestTimeAdapter, or the cast throws.
                state.value = value as RestTimeAdapter
                callback(state.value as RestTimeAdapter)
            }
        }
    }
}
